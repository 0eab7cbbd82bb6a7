/*
 * Registers the app's Glide module so Glide generates its app-wide API.
 */
package com.welvilin.fitness;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
