/*
 * Writes debug messages to the Android log under the tag LuaLoader.
 */
package plugin.library;

public class Log
{
	public static void d(String s)
	{
		// Concatenating with "" logs a null argument as the text null.
		android.util.Log.d("LuaLoader", "" + s);
	}
}
