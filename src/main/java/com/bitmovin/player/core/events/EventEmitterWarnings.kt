@file:JvmName("PlayerEventExtensionsKt")

package com.bitmovin.player.core.events

import com.bitmovin.player.core.a0.l
import com.bitmovin.player.core.a0.m_2

/** Warns that an API call was used where it has no effect. */
fun l.emitIncorrectApiWarning(message: String) = m_2.a(this, message)

/** Warns that a feature is not available here. */
fun l.emitFeatureUnsupportedWarning(message: String) = m_2.b(this, message)

/** Other name of [emitIncorrectApiWarning]. */
fun l.emitWarning(message: String) = m_2.a(this, message)

/** Other name of [emitFeatureUnsupportedWarning]. */
fun l.emitUnsupportedWarning(message: String) = m_2.b(this, message)
