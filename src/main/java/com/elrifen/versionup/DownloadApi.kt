/*
 * Declares DownloadApi, an interface that has no members.
 */
package com.elrifen.versionup

interface DownloadApi
