/*
 * Base hooks for configuring Glide: the option and component hooks do nothing, and manifest
 * parsing stays enabled unless a subclass returns false.
 */
package app.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public abstract class ConfigModule
{
	public void applyOptions(Context context, GlideBuilder builder)
	{
	}

	public boolean isManifestParsingEnabled()
	{
		return true;
	}

	public void registerComponents(Context context, Glide glide, Registry registry)
	{
	}
}
