// The start: runs the app under Robolectric the way Android does. It asks the package manager for the
// launcher intent, starts the activity that it names through create, start and resume, and, doing the
// Forms platform's part, builds one of each renderer in that activity's layout. It prints what the
// managed side received. Run it with: mvn -B -q test-compile exec:exec
package haccp.droid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Map;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Start
{
  /**
   * Simple class names of the renderer peers, looked up in the activity's package by renderer;
   * AppTest walks the same list.
   */
  static final String[] RENDERERS = {
    "HACCPHomePageButtonRenderer", "HACCPLineSpacingLabelRenderer", "HACCPListViewRenderer",
    "HACCPPasswordEntryRenderer", "HACCPProgressBarRenderer", "HACCPSearchRenderer",
    "HACCPShapeRenderer", "HACCPSwitchRenderer", "HACCPTemperatureEntryRenderer" };

  public static void main(String[] args)
  {
    // Runs only Start's own test; the exit status, 0 on success and 1 otherwise, lets the build
    // fail on a failed run.
    Result result = new JUnitCore().run(Start.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** Starts the activity that the manifest's launcher intent names through create, start and resume, as Android does. */
  static <T extends Activity> ActivityController<? extends T> launch(Class<T> base, Bundle savedState) throws ClassNotFoundException
  {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage gives null when the manifest names no launcher activity, and the
    // getComponent call below then throws NullPointerException.
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException when the launcher names a class that does not extend
    // base.
    Class<? extends T> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(base);
    // The controller's order matches Android's: create receives the saved state, then start, then
    // resume.
    return Robolectric.buildActivity(activityClass, launcher).create(savedState).start().resume();
  }

  /** The renderer peer of the given name, which lies in the activity's package. */
  static Class<?> renderer(Class<?> activityClass, String name) throws ClassNotFoundException
  {
    // For example, MainActivity in package md517f3ef8a02c802e96ef940764366c22c with
    // "HACCPShapeRenderer" gives md517f3ef8a02c802e96ef940764366c22c.HACCPShapeRenderer, and a
    // missing class throws ClassNotFoundException.
    return Class.forName(activityClass.getPackage().getName() + "." + name);
  }

  @Test
  public void start() throws Exception
  {
    // A null bundle gives a fresh start, and Activity as the base accepts whatever class the
    // launcher names.
    Activity activity = launch(Activity.class, null).get();
    Class<? extends Activity> activityClass = activity.getClass();
    ViewGroup content = activity.findViewById(android.R.id.content);
    for (String name : RENDERERS) {
      // Each renderer is built with its Context constructor and added to the content view, so all
      // nine lie in the activity's layout.
      content.addView((View) renderer(activityClass, name).getConstructor(Context.class).newInstance(activity));
    }

    // Registrations, activated peers and handler calls are all printed in the order they happened.
    for (Map.Entry<Class<?>, Runtime.Registration> entry : Runtime.registered.entrySet()) {
      System.out.println("registered " + entry.getValue().managedType + " for " + entry.getKey().getName()
          + ", " + entry.getValue().methods.size() + " methods");
    }
    for (TypeManager.Peer peer : TypeManager.activated) {
      System.out.println("activated " + peer.type + " (" + String.join(":", peer.parameterTypes) + ")");
    }
    for (Runtime.Call call : Runtime.calls) {
      System.out.println("handler " + call.managedType + " " + call.handler + " " + Arrays.toString(call.args));
    }
    System.out.println(activityClass.getSimpleName() + " \"" + activity.getTitle() + "\" "
        + (activity.isResumed() ? "resumed" : "not resumed") + ", action bar "
        + (activity.getActionBar() != null ? "shown" : "missing") + ", " + content.getChildCount() + " renderers in its layout");
  }
}
