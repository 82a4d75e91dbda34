/*
 * Android activity whose lifecycle work is done in managed code. Loading the class registers eight
 * forwarded callbacks with the Mono runtime, and the no-argument constructor activates the managed
 * activity. Each overridden callback passes its arguments unchanged to the native n_ method of the
 * same name, and none of the overrides calls the superclass itself. refList holds objects the
 * runtime keeps reachable, as in the renderer peers.
 */
package md517f3ef8a02c802e96ef940764366c22c;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

import md51558244f76c53b6aeda52c8a337f2c37.FormsApplicationActivity;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity
  extends FormsApplicationActivity
  implements ActivityCompat.OnRequestPermissionsResultCallback, IGCUserPeer
{
  /**
   * Each newline-ended entry gives a Java method name, its JNI signature and the managed handler
   * getter.
   */
  public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onBackPressed:()V:GetOnBackPressedHandler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onPostResume:()V:GetOnPostResumeHandler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\nn_onLowMemory:()V:GetOnLowMemoryHandler\nn_onTrimMemory:(I)V:GetOnTrimMemory_IHandler\n";
  /**
   * Null until monodroidAddReference first runs.
   */
  private ArrayList refList;
  
  static
  {
    mono.android.Runtime.register("HACCP.Droid.MainActivity, HACCP.Droid", MainActivity.class, __md_methods);
  }
  
  public MainActivity()
  {
    // A subclass of this activity fails this check and is not activated as this managed type.
    if (getClass() == MainActivity.class) {
      // The constructor takes no arguments, so the signature string is empty and the argument
      // array has length zero.
      TypeManager.Activate("HACCP.Droid.MainActivity, HACCP.Droid", "", this, new Object[0]);
    }
  }
  
  public void monodroidAddReference(Object obj)
  {
    if (this.refList == null) {
      this.refList = new ArrayList();
    }
    this.refList.add(obj);
  }
  
  public void monodroidClearReferences()
  {
    if (this.refList != null) {
      this.refList.clear();
    }
  }
  
  public void onBackPressed()
  {
    n_onBackPressed();
  }
  
  /**
   * savedInstanceState is null on a fresh start and is forwarded as is.
   */
  public void onCreate(Bundle savedInstanceState)
  {
    n_onCreate(savedInstanceState);
  }
  
  public void onLowMemory()
  {
    n_onLowMemory();
  }
  
  public void onPause()
  {
    n_onPause();
  }
  
  public void onPostResume()
  {
    n_onPostResume();
  }
  
  /**
   * The permission names and grant results are parallel arrays and are passed through unchanged,
   * which also serves ActivityCompat.OnRequestPermissionsResultCallback.
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    n_onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
  
  public void onResume()
  {
    n_onResume();
  }
  
  /**
   * The platform's trim level is forwarded without any range check.
   */
  public void onTrimMemory(int level)
  {
    n_onTrimMemory(level);
  }
  
  // Implemented on the managed side.
  private native void n_onBackPressed();
  
  /**
   * Each native method pairs with one __md_methods entry by name and JNI signature, for example
   * n_onTrimMemory with (I)V for a single int and no return value.
   */
  private native void n_onCreate(Bundle savedInstanceState);
  
  private native void n_onLowMemory();
  
  private native void n_onPause();
  
  private native void n_onPostResume();
  
  private native void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  
  private native void n_onResume();
  
  private native void n_onTrimMemory(int level);
}
