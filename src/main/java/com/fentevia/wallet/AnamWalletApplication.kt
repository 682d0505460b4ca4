package com.fentevia.wallet

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AnamWalletApplication : Hilt_AnamWalletApplication()
