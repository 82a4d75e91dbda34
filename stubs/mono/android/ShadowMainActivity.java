// Stand-in for the Xamarin.Android runtime's native binding of MainActivity, as a Robolectric shadow
// (named in src/test/resources/robolectric.properties): each n_* method goes through Runtime.callNative
// to the managed handler that MainActivity's registered table names for it.
package mono.android;

import android.os.Bundle;

import md517f3ef8a02c802e96ef940764366c22c.MainActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric sends MainActivity's n_ methods here, whereas in the runtime they are native methods
 * bound by Runtime.register.
 */
@Implements(MainActivity.class)
public class ShadowMainActivity
  extends ShadowActivity
{
  private void callNative(String javaName, Object... args)
  {
    Runtime.callNative(MainActivity.class, realActivity, javaName, args);
  }

  @Implementation
  protected void n_onBackPressed()
  {
    callNative("n_onBackPressed");
  }

  @Implementation
  protected void n_onCreate(Bundle savedInstanceState)
  {
    callNative("n_onCreate", savedInstanceState);
  }

  @Implementation
  protected void n_onLowMemory()
  {
    callNative("n_onLowMemory");
  }

  @Implementation
  protected void n_onPause()
  {
    callNative("n_onPause");
  }

  @Implementation
  protected void n_onPostResume()
  {
    callNative("n_onPostResume");
  }

  @Implementation
  protected void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    callNative("n_onRequestPermissionsResult", requestCode, permissions, grantResults);
  }

  @Implementation
  protected void n_onResume()
  {
    callNative("n_onResume");
  }

  @Implementation
  protected void n_onTrimMemory(int level)
  {
    callNative("n_onTrimMemory", level);
  }
}
