package com.velvidex.base.library.tool

object MStoreHelper {

    /**
     * Set once the user has entered the game.
     */
    fun isEnterGameBefore(): Boolean = MStore.getBoolean("key_enter_game_before")
}
