/*
 * Declares suspend entry points for a version check through XApi.getUrl and for a file download.
 */
package com.elrifen.versionup

import com.elrifen.networking.XApi

class VersionUpRepository {

    suspend fun checkVersionUp(url: String) {
        val response: VersionResponse? = XApi.getUrl(url)
    }

    suspend fun downloadFile(fileUrl: String) {

    }
}
