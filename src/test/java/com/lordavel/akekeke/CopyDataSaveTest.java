/*
 * Checks moving and copying save files from the old external folder rom/gba_rom/<package> into the
 * folder built from i.a() and l.b of the package name.
 */
package com.lordavel.akekeke;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import co.o.a.a.i;
import co.o.a.a.l;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CopyDataSaveTest extends AppTestBase {
	File old = new File(Environment.getExternalStorageDirectory(), "rom/gba_rom/" + context().getPackageName());
	File target = new File(i.a(), l.b(context().getPackageName()));

	@Before
	public void emulatorFolderOfThisRun() {
		// Points the first target directory at i.a(), so both tests use the same folder as target.
		CopyDataSave.targetDir[0] = i.a().getPath();
	}

	void oldSaves() throws Exception {
		old.mkdirs();
		assertTrue(new File(old, "rom_file.zip").createNewFile());
		assertTrue(new File(old, "rom_file.sav").createNewFile());
	}

	@Test
	public void changeFileMovesAndRenamesTheOldSaveFolderOnce() throws Exception {
		oldSaves();
		CopyDataSave.changeFile(context());
		assertFalse(old.exists());
		// The save is renamed to xkfile.sav, and the zip is not carried over.
		assertTrue(new File(target, "xkfile.sav").isFile());
		assertFalse(new File(target, "xkfile.zip").exists());

		oldSaves();
		CopyDataSave.changeFile(context());
		// A second changeFile leaves the newly made old saves where they are, so the move runs
		// only once.
		assertTrue(new File(old, "rom_file.sav").isFile());
	}

	@Test
	public void copyCopiesTheOldSaveFolder() throws Exception {
		oldSaves();
		CopyDataSave.copy(context());
		assertTrue(new File(target, "rom_file.sav").isFile());
		assertFalse(new File(target, "rom_file.zip").exists());
		assertTrue(new File(old, "rom_file.sav").isFile());
	}
}
