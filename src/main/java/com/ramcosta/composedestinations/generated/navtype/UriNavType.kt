/*
 * Lets an optional Uri act as a navigation argument. Bundles and SavedStateHandles hold the Uri
 * itself, while routes carry a string made by the injected Parcelable serializer. uriNavType is
 * the shared instance, built with the default serializer for Uri.
 */
@file:JvmName("UriNavTypeKt")

package com.ramcosta.composedestinations.generated.navtype

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class UriNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<Uri?>() {

    override fun get(bundle: Bundle, key: String): Uri? {
        return bundle.getParcelable<Uri>(key)
    }

    override fun put(bundle: Bundle, key: String, value: Uri?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): Uri? {
        // A fixed marker string stands for null, and any other route value is converted back by
        // the serializer and cast to Uri.
        return if (value == "\u0002null\u0003") null else stringSerializer.fromRouteString(value) as Uri
    }

    override fun serializeValue(value: Uri?): String {
        return if (value != null) {
            // The serializer's output is encoded so it can sit inside a route, while null is
            // written as its own fixed encoded marker instead.
            encodeForRoute(stringSerializer.toRouteString(value))
        } else "%02null%03"
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): Uri? {
        return savedStateHandle.get(key)
    }

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: Uri?) {
        savedStateHandle[key] = value
    }
}

val uriNavType = UriNavType(DefaultParcelableNavTypeSerializer(Uri::class.java))
