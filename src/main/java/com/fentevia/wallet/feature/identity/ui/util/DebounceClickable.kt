package com.fentevia.wallet.feature.identity.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * 중복 클릭을 방지하기 위한 Modifier 확장 함수
 * @param debounceTime 디바운스 시간 (기본값: 500ms)
 * @param onClick 클릭 이벤트 핸들러
 */
@Composable
fun Modifier.debouncedClickable(
    debounceTime: Long = 500L,
    onClick: () -> Unit
): Modifier {
    var clickable by remember { mutableStateOf(true) }
    
    // Restarts whenever the flag turns false, re-enabling clicks debounceTime milliseconds later.
    LaunchedEffect(clickable) {
        if (!clickable) {
            delay(debounceTime)
            clickable = true
        }
    }
    
    return this.clickable(enabled = clickable) {
        // Rechecked because enabled only updates on recomposition, so a second tap before then
        // could still reach here.
        if (clickable) {
            clickable = false
            onClick()
        }
    }
}
