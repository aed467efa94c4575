/*
 * Fixed playback volume levels, as Float constants private to this file.
 */
package app.player

// 默认音量与降低（duck）时的音量
private const val defaultVolume: Float = 1.0f
private const val duckVolume: Float = 0.2f
