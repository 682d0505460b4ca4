/*
 * Draws a browser top bar made of a fixed-height search surface and, beneath it, an autocomplete
 * dropdown. The surface cross-fades between two renderings of BrowserTopBarContent keyed by
 * showUrlBar, and passes every value and callback through to it unchanged. The dropdown appears
 * only while showUrlBar is true and searchSuggestions is non-empty. A tap on a row reports that
 * suggestion through onSuggestionClick. Apart from one remembered FocusRequester, the composable
 * keeps no state of its own: the caller owns url, urlInput and the flags, and updates them from
 * the callbacks.
 */
package com.fentevia.wallet.feature.browser.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 브라우저 상단 바 컴포넌트
 */
@Composable
fun BrowserTopBar(
    url: String,
    pageTitle: String,
    isLoading: Boolean,
    isBookmarked: Boolean,
    showUrlBar: Boolean,
    urlInput: String,
    searchSuggestions: List<String>,
    showBookmarks: Boolean = false, // 북마크 화면 표시 여부
    onUrlInputChange: (String) -> Unit,
    onUrlSubmit: (String) -> Unit,
    onBookmarkClick: () -> Unit,
    onShowUrlBar: () -> Unit,
    onHideUrlBar: () -> Unit,
    onSuggestionClick: (String) -> Unit,
    onClearInput: () -> Unit
) {
    // Remembered so the same FocusRequester survives recomposition and is handed to
    // BrowserTopBarContent in both animated states, rather than a new one being created on each
    // toggle of showUrlBar.
    val focusRequester = remember { FocusRequester() }
    
    // 고정된 Surface 구조
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 고정된 검색바 영역
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 2.dp
        ) {
            // The 48dp fixed height plus 8dp vertical padding gives the bar the same size
            // whichever state AnimatedContent shows, so the dropdown below keeps its position
            // while the two states cross-fade.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp), // 고정 높이
                contentAlignment = Alignment.TopStart
            ) {
                // AnimatedContent로 부드러운 전환 애니메이션
                AnimatedContent(
                    targetState = showUrlBar,
                    transitionSpec = {
                        fadeIn() togetherWith fadeOut()
                    }
                ) { showSearchBar ->
                BrowserTopBarContent(
                    showUrlBar = showSearchBar,
                    onShowUrlBar = onShowUrlBar,
                    focusRequester = focusRequester,
                    urlInput = urlInput,
                    onUrlSubmit = onUrlSubmit,
                    onUrlInputChange = onUrlInputChange,
                    onHideUrlBar = onHideUrlBar,
                    onClearInput = onClearInput,
                        showBookmarks = showBookmarks,
                        isLoading = isLoading,
                        url = url,
                        onBookmarkClick = onBookmarkClick,
                        pageTitle = pageTitle,
                        isBookmarked = isBookmarked
                    )
                }
            }
        }
        
        // 자동완성 드롭다운
        AnimatedVisibility(
            visible = showUrlBar && searchSuggestions.isNotEmpty(),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // LazyColumn content 메모이제이션
            val lazyColumnContent = remember<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(searchSuggestions, onSuggestionClick, urlInput) {
                {
                    // The enclosing content lambda is remembered with searchSuggestions,
                    // onSuggestionClick and urlInput as keys, so it is rebuilt whenever any of
                    // them changes. urlInput has to be a key because the highlight below depends
                    // on it. Each row remembers its own MutableInteractionSource for the ripple.
                    // The isUrl test parses as startsWith http or startsWith https or (contains a
                    // dot and no space). So "kotlinlang.org" counts as a URL, "kotlin docs" does
                    // not, and "a.b c" does not either.
                    items(searchSuggestions) { suggestion ->
                        // 자동완성 아이템 - Slot API 사용
                        androidx.compose.material3.ListItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    indication = androidx.compose.material3.ripple(),
                                    interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
                                ) { onSuggestionClick(suggestion) },
                            colors = androidx.compose.material3.ListItemDefaults.colors(
                                containerColor = MaterialTheme.colorScheme.surface
                            ),
                            leadingContent = {
                                Icon(
                                    Icons.Default.Search,
                                    contentDescription = "검색",
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            },
                            headlineContent = {
                                Text(
                                    text = suggestion,
                                    fontSize = 14.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    fontWeight = FontWeight.Medium
                                )
                            },
                            supportingContent = {
                                // URL인지 일반 검색어인지 구분
                                val isUrl = suggestion.startsWith("http://") || suggestion.startsWith("https://") || 
                                           suggestion.contains(".") && !suggestion.contains(" ")
                                
                                if (isUrl) {
                                    // URL-like rows repeat the suggestion with the typed text
                                    // highlighted. The highlight is used only when urlInput is
                                    // non-empty and appears in the suggestion. The match uses
                                    // contains and indexOf with their default, case-sensitive
                                    // comparison, so "Kotlin" typed against "kotlinlang.org" gives
                                    // plain text.
                                    Text(
                                        text = if (urlInput.isNotEmpty() && suggestion.contains(urlInput)) {
                                            // 입력된 부분을 하이라이트
                                            androidx.compose.ui.text.buildAnnotatedString {
                                                val startIndex = suggestion.indexOf(urlInput)
                                                // If indexOf finds nothing, the else branch appends
                                                // the whole suggestion without any style.
                                                if (startIndex >= 0) {
                                                    append(suggestion.substring(0, startIndex))
                                                    // The primary colour, semi-bold weight and slightly
                                                    // wider letter spacing mark the matched span against
                                                    // the onSurfaceVariant colour of the rest.
                                                    withStyle(style = androidx.compose.ui.text.SpanStyle(
                                                        color = MaterialTheme.colorScheme.primary,
                                                        fontWeight = FontWeight.SemiBold,
                                                        letterSpacing = 0.3.sp // 매칭된 부분 약간 넓게
                                                    )) {
                                                        // The end index startIndex + urlInput.length stays
                                                        // within the string because indexOf returned the
                                                        // start of a complete match. In the example this
                                                        // appends "kotlin" (indices 8 to 14).
                                                        append(suggestion.substring(startIndex, startIndex + urlInput.length))
                                                    }
                                                    // Everything after the match is appended unstyled,
                                                    // e.g. "lang.org".
                                                    append(suggestion.substring(startIndex + urlInput.length))
                                                } else {
                                                    // Keeps the row readable even when no match is
                                                    // found, by showing the full suggestion plainly.
                                                    append(suggestion)
                                                }
                                            }
                                        } else androidx.compose.ui.text.AnnotatedString(suggestion),
                                        fontSize = 12.sp,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                } else {
                                    // Non-URL suggestions show a fixed "검색" label in place of the
                                    // suggestion text, since the headline already shows the query.
                                    Text(
                                        text = "검색",
                                        fontSize = 12.sp,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }
                            }
                        )
                    }
                }
            }
            
            // The height is capped at 200dp, so a long suggestion list scrolls inside the dropdown
            // instead of growing the Column. The surface background keeps the list opaque over
            // whatever is drawn beneath it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 200.dp)
                    .background(MaterialTheme.colorScheme.surface),
                content = lazyColumnContent
            )
        }
    }
}
