/*
 * Hosts the whole UI: picks the start screen from whether an app password exists, applies the
 * saved skin's colours and the chosen language, then runs the navigation graph. WalletNavigation
 * shows the title and bottom bar only on the five tab routes. Tabs switch through openTab, which
 * keeps a single main entry at the bottom and saves and restores each tab's state. Leaving setup
 * or login goes through enterApp, which removes that screen from the back stack.
 */
package com.fentevia.wallet

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.core.security.domain.usecase.VerifyAppPasswordUseCase
import com.fentevia.wallet.feature.auth.domain.PasswordManager
import com.fentevia.wallet.feature.auth.ui.login.LoginScreen
import com.fentevia.wallet.feature.auth.ui.setup.SetupPasswordScreen
import com.fentevia.wallet.feature.browser.ui.BrowserScreen
import com.fentevia.wallet.feature.hub.ui.HubScreen
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.ui.detail.DriverLicenseDetailScreen
import com.fentevia.wallet.feature.identity.ui.detail.StudentCardDetailScreen
import com.fentevia.wallet.feature.identity.ui.issue.IssueSelectScreen
import com.fentevia.wallet.feature.identity.ui.main.IdentityScreen
import com.fentevia.wallet.feature.main.ui.MainScreen
import com.fentevia.wallet.feature.settings.ui.SettingsScreen
import com.fentevia.wallet.ui.language.LanguageViewModel
import com.fentevia.wallet.ui.language.LocalLanguage
import com.fentevia.wallet.ui.language.tr
import javax.inject.Inject

/**
 * Field injection is done by the base class while super.onCreate runs, so the fields are usable
 * from the line after it.
 */
class MainActivity : Hilt_MainActivity() {
    @Inject lateinit var verifyAppPasswordUseCase: VerifyAppPasswordUseCase
    @Inject lateinit var passwordManager: PasswordManager
    @Inject lateinit var skinDataStore: SkinDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_AnamWallet) // the manifest starts the activity with the splash theme
        super.onCreate(savedInstanceState)
        // Chosen once per onCreate; a stored hash leads to the login screen, otherwise to password
        // setup.
        val start = if (passwordManager.hasPassword()) "login" else "setup"
        setContent {
            val language by hiltViewModel<LanguageViewModel>().language.collectAsState()
            // Shows ANAM until the DataStore emits, which matches the fallback SkinDataStore uses
            // for an absent or unknown value.
            val skin by skinDataStore.skinFlow.collectAsState(initial = Skin.ANAM)
            // Only BUSAN gets the teal primary; ANAM and any other value get the purple primary.
            val colors = if (skin == Skin.BUSAN) {
                lightColorScheme(primary = colorResource(R.color.teal_700), secondary = colorResource(R.color.purple_200))
            } else {
                lightColorScheme(primary = colorResource(R.color.purple_500), secondary = colorResource(R.color.teal_200))
            }
            // tr calls anywhere below read this language to choose between their Korean and
            // English strings.
            CompositionLocalProvider(LocalLanguage provides language) {
                // The skin decides primary and secondary only; tertiary, background and
                // onBackground stay the same for every skin.
                MaterialTheme(
                    colorScheme = colors.copy(
                        tertiary = colorResource(R.color.purple_700),
                        background = colorResource(R.color.white),
                        onBackground = colorResource(R.color.black)
                    )
                ) { WalletNavigation(start) }
            }
        }
    }
}

/**
 * route must match a composable route in WalletNavigation; ko and en are the two labels passed to
 * tr.
 */
private data class Tab(val route: String, val ko: String, val en: String, val icon: androidx.compose.ui.graphics.vector.ImageVector)

/**
 * List order is the order of the bottom bar items.
 */
private val tabs = listOf(
    Tab("main", "홈", "Home", Icons.Default.Home),
    Tab("hub", "허브", "Hub", Icons.Default.ShoppingCart),
    Tab("browser", "브라우저", "Browser", Icons.Default.Search),
    Tab("identity", "신분증", "Identity", Icons.Default.AccountCircle),
    Tab("settings", "설정", "Settings", Icons.Default.Settings)
)

@Composable
private fun WalletNavigation(start: String) {
    val nav = rememberNavController()
    /**
     * Null before the graph has a current entry, in which case no tab matches.
     */
    val route = nav.currentBackStackEntryAsState().value?.destination?.route
    /**
     * Setup, login, issue and the credential detail screens are not tabs, so they show neither the
     * title nor the bottom bar.
     */
    val onTab = tabs.any { it.route == route }
    Scaffold(
        topBar = {
            if (onTab) Text(
                stringResource(R.string.app_name),
                modifier = Modifier.padding(16.dp),
                fontFamily = FontFamily(Font(R.font.cocogoose_regular)),
                fontSize = 22.sp
            )
        },
        bottomBar = {
            if (onTab) NavigationBar {
                // An item is highlighted only when the current route equals its route exactly.
                tabs.forEach { tab ->
                    NavigationBarItem(
                        selected = route == tab.route,
                        onClick = { nav.openTab(tab.route) },
                        icon = { Icon(tab.icon, contentDescription = null) },
                        label = { Text(tr(tab.ko, tab.en)) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(nav, startDestination = start, modifier = Modifier.padding(padding)) {
            // enterApp pops setup itself, so back from main cannot return to password setup.
            composable("setup") { SetupPasswordScreen(onDone = { nav.enterApp("setup") }) }
            composable("login") { LoginScreen(onUnlocked = { nav.enterApp("login") }) }
            composable("main") { MainScreen() }
            composable("hub") { HubScreen() }
            composable("browser") { BrowserScreen() }
            // Credentials of type STUDENT_CARD open the student detail screen; every other type
            // opens the driver screen.
            composable("identity") {
                IdentityScreen(
                    onIssueClick = { nav.navigate("issue") },
                    onCredentialClick = { credential ->
                        val screen = if (credential.type == CredentialType.STUDENT_CARD) "student" else "driver"
                        nav.navigate("$screen/${Uri.encode(credential.id)}")
                    }
                )
            }
            composable("settings") { SettingsScreen() }
            // Returning after issuance pops back to the screen below, normally identity.
            composable("issue") { IssueSelectScreen(onIssued = { nav.popBackStack() }) }
            // The {credentialId} placeholder names the argument that the detail screens read.
            composable("student/{credentialId}") { StudentCardDetailScreen() }
            composable("driver/{credentialId}") { DriverLicenseDetailScreen() }
        }
    }
}

/**
 * For example, from login the stack [login] becomes [main], so back leaves the app instead of
 * reopening login.
 */
private fun NavHostController.enterApp(from: String) = navigate("main") { popUpTo(from) { inclusive = true } }

/**
 * For example, from [main, hub] tapping browser pops hub with its state saved, giving [main,
 * browser]; tapping hub later restores the saved hub state.
 */
private fun NavHostController.openTab(route: String) = navigate(route) {
    popUpTo("main") { saveState = true }
    // Tapping the tab already shown does not push a second copy of it.
    launchSingleTop = true
    restoreState = true
}
