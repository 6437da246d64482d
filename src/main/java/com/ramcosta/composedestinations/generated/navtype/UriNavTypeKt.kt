@file:JvmName("UriNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import android.net.Uri
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

/**
 * One shared instance whose serializer is bound to Uri.
 */
val uriNavType = UriNavType(DefaultParcelableNavTypeSerializer(Uri::class.java))
