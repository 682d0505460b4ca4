/*
 * Parses a mini-app package's manifest.json into a MiniAppManifest, filling defaults for optional
 * fields.
 */
package com.fentevia.wallet.core.common.model

import org.json.JSONObject

/**
 * Parsed from the manifest "type" string after uppercasing, so "blockchain" and "Blockchain" both
 * give BLOCKCHAIN.
 */
enum class MiniAppType { APP, BLOCKCHAIN }

/**
 * manifest.json of a mini-app package: {"appId","name","version","type":"app"|"blockchain","icon","pages"}
 */
data class MiniAppManifest(
    val appId: String,
    val name: String,
    val version: String,
    val type: MiniAppType,
    val icon: String?,
    val pages: List<String>
) {
    companion object {
        /**
         * appId and name are required, and getString throws JSONException when either is missing;
         * a type other than app or blockchain makes valueOf throw IllegalArgumentException.
         */
        fun fromJson(json: String): MiniAppManifest {
            val o = JSONObject(json)
            val pages = o.optJSONArray("pages")
            // A missing version becomes "1.0.0", a missing or empty icon becomes null, and a
            // missing or empty pages array becomes ["index.html"].
            return MiniAppManifest(
                appId = o.getString("appId"),
                name = o.getString("name"),
                version = o.optString("version", "1.0.0"),
                type = MiniAppType.valueOf(o.optString("type", "app").uppercase()),
                icon = o.optString("icon").ifEmpty { null },
                pages = List(pages?.length() ?: 0) { pages!!.getString(it) }.ifEmpty { listOf("index.html") }
            )
        }
    }
}
