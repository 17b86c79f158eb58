/*
 * Returns the public external pictures directory, which may not exist yet.
 */
package com.drarevio.wrapper;

import android.os.Environment;

import java.io.File;

class Wrapper8 {
	static File getExternalPicturesDirectory() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
	}
}
