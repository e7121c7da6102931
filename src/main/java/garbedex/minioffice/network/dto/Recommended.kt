package garbedex.minioffice.network.dto

import java.io.Serializable

/**
 * One recommended app as the server sends it. Serializable, since the list is kept in a
 * SavedStateHandle.
 */
data class Recommended(
    val appLink: String,
    val description: String
) : Serializable
