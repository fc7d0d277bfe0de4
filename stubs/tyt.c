/* Stand-in for the native library "tyt" that App loads, whose source the project does not have:
 * getState answers the state of the Application it is given, 1 while there is one, 0 without. */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_nordabex_kuaiqian_App_getState(JNIEnv *env, jclass cls, jobject app) {
  return app != NULL ? 1 : 0;
}
