package com.normevex.work.glide;

/**
 * Gives each image request one of GlideHelper's colour drawables as its placeholder or error image.
 */
public class RandomDrawableBag {

    public int getRandomBag() {
        return GlideHelper.getInstance().getRandomDrawBgd();
    }
}
