/*
 * Copies or moves a per-package data folder on external storage into a target directory chosen by
 * the emulator type. Both public methods build the same two paths: the source is the storage root,
 * then the type's source folder, then the package name; the destination is the type's target
 * directory, then the name that l.b returns for the package. copy passes both paths to f.a.
 * changeFile renames the files and moves the folder itself, and only when the destination does not
 * exist yet.
 */
package com.lordavel.akekeke;

import android.content.Context;
import android.os.Environment;

import co.o.a.a.f;
import co.o.a.a.g;
import co.o.a.a.i;
import co.o.a.a.l;

import com.a.a.h.g.log.AppLog;

import java.io.File;
import java.io.IOException;

public class CopyDataSave {
	/**
	 * Both copy and changeFile reset this from external storage before building paths, so its
	 * initial empty value is never used.
	 */
	static String root = "";
	/**
	 * Indexed by getType: 0 is gba, 1 is nes, 2 is jieji; only the gba slot has a folder.
	 */
	static String[] sourceDir1 = {
			"rom/gba_rom" + "/",
			"",
			""	};
	/**
	 * Filled in the static initializer, so i.a() runs once when the class is first loaded, not on
	 * each call.
	 */
	static String[] targetDir = {
			i.a().getPath(),
			"",
			""};
	public static void copy(Context context){
		root = Environment.getExternalStorageDirectory().getPath()+"/";
		String packageName = context.getPackageName();
		String newPackageName = l.b(packageName);
		String sourcePath = root+getSourceDir1()+packageName;
		String destinationPath = getTargetDir()+"/"+newPackageName;
		AppLog.log("DebugLog1", sourcePath +"---"+destinationPath);
		try {
			// If the source folder is absent the method does nothing; an IOException is only
			// printed.
			if(new File(sourcePath).exists()){
				g.a(new File(sourcePath+"/rom_file.zip"));
				f.a(sourcePath, destinationPath);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void changeFile(Context context){
		root = Environment.getExternalStorageDirectory().getPath()+"/";
		String packageName = context.getPackageName();
		String newPackageName = l.b(packageName);
		String sourcePath = root+getSourceDir1()+packageName;
		String destinationPath = getTargetDir()+"/"+newPackageName;
		File sourceF = new File(sourcePath);
		File destinationF = new File(destinationPath);
		// Runs at most once per folder: after the move the destination exists, so later calls skip
		// everything.
		if (sourceF.exists() && !destinationF.exists()) {
			g.a(new File(sourcePath + "/rom_file.zip"));
			File[] files = sourceF.listFiles();
			if (files != null) {
				for (File file : files) {
					String fileName = file.getName();
					// replaceAll treats the first argument as a regex, but "rom_file" has no
					// special characters, so "rom_file.zip" becomes "xkfile.zip" and other names
					// stay unchanged.
					fileName = fileName.replaceAll("rom_file", "xkfile");
					String filePath = sourcePath + "/" + fileName;
					file.renameTo(new File(filePath));
				}
			}
			sourceF.renameTo(destinationF);
		}
	}


		/**
		 * When getType returns -1 this yields "", so the source path becomes the root plus the
		 * package name.
		 */
		public static String getSourceDir1(){
		int type = getType();
		String result ="";
			if(type != -1){
				result = sourceDir1[type];
			}	return result;
		}
		public static String getTargetDir(){
			int type = getType();
			String result ="";
				if(type != -1){
					result = targetDir[type];
				}	return result;
			}
		/**
		 * With the default type "gba" this returns 0; any unknown type gives -1.
		 */
		private static int getType(){
			int resultType = -1;
			if(EmulatorType.getType().equals("gba")){
				resultType = 0;
			}else if(EmulatorType.getType().equals("nes")){
				resultType = 1;
			}else if(EmulatorType.getType().equals("jieji")){
				resultType = 2;
			}
			return resultType;
		}
	
	


}
