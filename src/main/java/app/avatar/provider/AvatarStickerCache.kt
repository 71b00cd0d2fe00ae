/*
 * An app-wide mutable list of GIF categories that callers share.
 */
package app.avatar.provider

import app.model.GifCategory

object AvatarStickerCache {
    val stickers = ArrayList<GifCategory>()
}
