/*
 * Stand-in for ExoPlayer's Cast extension (exoplayer2.ext.cast), which no registry serves at 2.14
 * and which needs a Cast device: the type the app passes around. No cast session exists here, so
 * nothing makes one.
 */
package com.google.android.exoplayer2.ext.cast

import com.google.android.exoplayer2.BasePlayer

abstract class CastPlayer : BasePlayer()
