package com.fentevia.wallet.feature.identity.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// DataStore 확장 - private으로 설정하여 이 파일 외부에서 접근 불가
private val Context.didDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "did_preferences"
)
