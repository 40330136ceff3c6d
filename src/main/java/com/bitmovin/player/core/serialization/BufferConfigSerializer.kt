/*
 * Generates a serializer for BufferConfig. Any BufferMediaTypeConfig value is encoded by a
 * serializer looked up at runtime, so the format's SerializersModule must register one.
 */
@file:UseContextualSerialization(BufferMediaTypeConfig::class)

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization

/**
 * The plugin builds this from BufferConfig's primary-constructor properties.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = BufferConfig::class)
internal object BufferConfigSerializer : KSerializer<BufferConfig>
