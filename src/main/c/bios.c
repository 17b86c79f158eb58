/*
 * libbios: Z.run(activity) reads the channel config asset, hands it to
 * AppkeyData.getData(byte[]) and then calls the activity's ah().
 */
#include <jni.h>

#define CONFIG_ASSET "appkey.ini"

static jbyteArray read_asset(JNIEnv *env, jobject activity)
{
	jclass actClass = (*env)->GetObjectClass(env, activity);
	jmethodID getAssets = (*env)->GetMethodID(env, actClass, "getAssets", "()Landroid/content/res/AssetManager;");
	jobject assets = (*env)->CallObjectMethod(env, activity, getAssets);
	if ((*env)->ExceptionCheck(env))
		return NULL;
	jclass amClass = (*env)->GetObjectClass(env, assets);
	jmethodID open = (*env)->GetMethodID(env, amClass, "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
	jobject in = (*env)->CallObjectMethod(env, assets, open, (*env)->NewStringUTF(env, CONFIG_ASSET));
	if ((*env)->ExceptionCheck(env))
		return NULL;

	jclass inClass = (*env)->FindClass(env, "java/io/InputStream");
	jmethodID read = (*env)->GetMethodID(env, inClass, "read", "([B)I");
	jmethodID close = (*env)->GetMethodID(env, inClass, "close", "()V");
	jclass outClass = (*env)->FindClass(env, "java/io/ByteArrayOutputStream");
	jmethodID outInit = (*env)->GetMethodID(env, outClass, "<init>", "()V");
	jmethodID write = (*env)->GetMethodID(env, outClass, "write", "([BII)V");
	jmethodID toByteArray = (*env)->GetMethodID(env, outClass, "toByteArray", "()[B");
	jobject out = (*env)->NewObject(env, outClass, outInit);
	jbyteArray buf = (*env)->NewByteArray(env, 4096);
	jint n;
	while ((n = (*env)->CallIntMethod(env, in, read, buf)) > 0)
		(*env)->CallVoidMethod(env, out, write, buf, 0, n);
	if ((*env)->ExceptionCheck(env))
		return NULL;
	(*env)->CallVoidMethod(env, in, close);
	return (jbyteArray) (*env)->CallObjectMethod(env, out, toByteArray);
}

JNIEXPORT void JNICALL Java_com_a_a_h_g_tool_Z_run(JNIEnv *env, jclass clazz, jobject activity)
{
	jbyteArray data = read_asset(env, activity);
	if (data == NULL)
		return;

	jclass appkeyData = (*env)->FindClass(env, "com/a/a/h/g/tool/AppkeyData");
	if (appkeyData == NULL)
		return;
	jmethodID getData = (*env)->GetStaticMethodID(env, appkeyData, "getData", "([B)Ljava/lang/String;");
	(*env)->CallStaticObjectMethod(env, appkeyData, getData, data);
	if ((*env)->ExceptionCheck(env))
		return;

	jmethodID ah = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, activity), "ah", "()Ljava/lang/String;");
	(*env)->CallObjectMethod(env, activity, ah);
}
