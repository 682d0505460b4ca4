package com.fentevia.wallet.feature.identity.domain.model

/**
 * Only two kinds exist; ordinals follow declaration order: STUDENT_CARD is 0, DRIVER_LICENSE is 1.
 */
enum class CredentialType {
    STUDENT_CARD,      // 모바일 학생증
    DRIVER_LICENSE     // 모바일 운전면허증
}
