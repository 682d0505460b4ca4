package com.fentevia.wallet.feature.browser.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fentevia.wallet.ui.language.tr

/**
 * 상단 바 내용: 닫힌 상태는 페이지 제목, 열린 상태는 주소 입력창
 */
@Composable
internal fun BrowserTopBarContent(
    showUrlBar: Boolean,
    onShowUrlBar: () -> Unit,
    focusRequester: FocusRequester,
    urlInput: String,
    onUrlSubmit: (String) -> Unit,
    onUrlInputChange: (String) -> Unit,
    onHideUrlBar: () -> Unit,
    onClearInput: () -> Unit,
    showBookmarks: Boolean,
    isLoading: Boolean,
    url: String,
    onBookmarkClick: () -> Unit,
    pageTitle: String,
    isBookmarked: Boolean,
) {
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        if (showUrlBar) {
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
            Icon(Icons.Default.Search, contentDescription = null, modifier = Modifier.size(20.dp))
            BasicTextField(
                value = urlInput,
                onValueChange = onUrlInputChange,
                singleLine = true,
                textStyle = MaterialTheme.typography.bodyLarge,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { onUrlSubmit(urlInput) }),
                modifier = Modifier.weight(1f).focusRequester(focusRequester).testTag("urlInput")
            )
            if (urlInput.isNotEmpty()) {
                IconButton(onClick = onClearInput) { Icon(Icons.Default.Clear, contentDescription = tr("지우기", "Clear")) }
            }
            TextButton(onClick = onHideUrlBar) { Text(tr("취소", "Cancel")) }
        } else {
            Text(
                text = pageTitle.ifEmpty { url },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f).clickable(onClick = onShowUrlBar)
            )
            if (isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp))
            if (!showBookmarks && url.isNotEmpty()) {
                IconButton(onClick = onBookmarkClick) {
                    Icon(
                        Icons.Default.Star,
                        contentDescription = tr("북마크", "Bookmark"),
                        tint = if (isBookmarked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    )
                }
            }
        }
    }
}
