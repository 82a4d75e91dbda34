/*
 * Robolectric tests that start MainActivity through Start.launch and check what reached the
 * managed side, as recorded in the static lists Runtime.registered, Runtime.calls and
 * TypeManager.activated. ShadowMainActivity sends MainActivity's n_ methods through
 * Runtime.callNative, which records a Call and then runs the base Activity method. Tests can
 * therefore assert both the handler names and real activity state such as isResumed or
 * isFinishing. The recording lists are shared and never cleared here, so the helpers keep only
 * entries whose instance is the same object, in recorded order. The renderer and reference tests
 * build each peer by reflection from the names in Start.RENDERERS.
 */
package haccp.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import md517f3ef8a02c802e96ef940764366c22c.HACCPSwitchRenderer;
import md517f3ef8a02c802e96ef940764366c22c.MainActivity;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
  /**
   * Assembly-qualified managed type names, one for each Java constructor parameter (Context,
   * AttributeSet, int), as expected in TypeManager.Peer.parameterTypes.
   */
  static final String CONTEXT = "Android.Content.Context, Mono.Android";
  static final String ATTRIBUTES = "Android.Util.IAttributeSet, Mono.Android";
  static final String INT = "System.Int32, mscorlib";

  /**
   * Held in a field so that launchRegistersActivatesAndResumes can check with assertSame that this
   * exact Bundle reaches the onCreate handler.
   */
  private final Bundle savedState = new Bundle();

  /** Launches the app as the start does, with saved state. */
  private ActivityController<? extends MainActivity> launch() throws Exception
  {
    // The entry only makes the bundle non-empty; the tests compare it by identity, not by content.
    savedState.putString("page", "home");
    return Start.launch(MainActivity.class, savedState);
  }

  private static List<Runtime.Call> calls(Object instance)
  {
    // Filters by ==, not equals, so calls made on other activities or renderers, including those
    // left from earlier tests, are never counted.
    return Runtime.calls.stream().filter(call -> call.instance == instance).collect(Collectors.toList());
  }

  private static List<String> handlers(Object instance)
  {
    return calls(instance).stream().map(call -> call.handler).collect(Collectors.toList());
  }

  private static Runtime.Call lastCall(Object instance)
  {
    // With no recorded call for the instance, get(-1) throws IndexOutOfBoundsException.
    List<Runtime.Call> calls = calls(instance);
    return calls.get(calls.size() - 1);
  }

  private static TypeManager.Peer peer(Object instance)
  {
    // Gives null when no Peer was activated for this exact object;
    // subclassesActivateNothingThemselves relies on that.
    return TypeManager.activated.stream().filter(peer -> peer.instance == instance).findFirst().orElse(null);
  }

  @Test
  public void launchRegistersActivatesAndResumes() throws Exception
  {
    MainActivity activity = launch().get();

    Runtime.Registration registration = Runtime.registered.get(MainActivity.class);
    assertEquals("HACCP.Droid.MainActivity, HACCP.Droid", registration.managedType);
    // The key order is the LinkedHashMap insertion order, which is the order of entries in the
    // methods string given to Runtime.register, so reordering that string breaks this check.
    assertEquals(Arrays.asList("n_onCreate", "n_onBackPressed", "n_onResume", "n_onPause", "n_onPostResume",
        "n_onRequestPermissionsResult", "n_onLowMemory", "n_onTrimMemory"), new ArrayList<>(registration.methods.keySet()));
    // Index 2 is the handler getter, because each entry is split as
    // javaName:jniSignature:handlerGetter.
    assertEquals("GetOnCreate_Landroid_os_Bundle_Handler", registration.methods.get("n_onCreate")[2]);
    TypeManager.Peer peer = peer(activity);
    assertEquals("HACCP.Droid.MainActivity, HACCP.Droid", peer.type);
    // Empty types and empty args mean the activity was activated through its no-argument
    // constructor.
    assertTrue(peer.parameterTypes.isEmpty());
    assertTrue(peer.args.isEmpty());

    // The launch runs create, start and resume, but onStart has no entry in the table, so only
    // three handlers are recorded; post-resume follows resume.
    assertEquals(Arrays.asList("GetOnCreate_Landroid_os_Bundle_Handler", "GetOnResumeHandler", "GetOnPostResumeHandler"), handlers(activity));
    // The first recorded call is onCreate, and its args[0] must be the very Bundle passed to
    // create.
    assertSame(savedState, calls(activity).get(0).args[0]);
    assertTrue(activity.isResumed());
    assertEquals("HACCP", activity.getTitle().toString());
    assertNotNull(activity.getActionBar());
  }

  @Test
  public void backFinishes() throws Exception
  {
    MainActivity activity = launch().get();
    activity.onBackPressed();
    // Runtime.callNative runs the base Activity.onBackPressed after recording, and that base
    // method is what finishes the activity.
    assertEquals("GetOnBackPressedHandler", lastCall(activity).handler);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void pauseAndResumeReachTheirHandlersEveryTime() throws Exception
  {
    ActivityController<? extends MainActivity> controller = launch();
    MainActivity activity = controller.get();
    // Two rounds show that the handlers are reached on every pause and resume, not only the first.
    for (int i = 0; i < 2; i++) {
      controller.pause();
      assertEquals("GetOnPauseHandler", lastCall(activity).handler);
      assertFalse(activity.isResumed());
      // Taking the list size before the resume lets the subList check exactly the two handlers
      // that this resume recorded, in order.
      int before = handlers(activity).size();
      controller.resume();
      assertEquals(Arrays.asList("GetOnResumeHandler", "GetOnPostResumeHandler"), handlers(activity).subList(before, before + 2));
      assertTrue(activity.isResumed());
    }
  }

  @Test
  public void permissionResultsArePassedOnUnchanged() throws Exception
  {
    MainActivity activity = launch().get();
    String[] permissions = { "android.permission.CAMERA" };
    int[] results = { 0 };
    // The first call goes through the class and the second through the ActivityCompat callback
    // interface; both must reach the same handler with their arguments unchanged.
    activity.onRequestPermissionsResult(7, permissions, results);
    ActivityCompat.OnRequestPermissionsResultCallback callback = activity;
    callback.onRequestPermissionsResult(8, permissions, results);

    List<Runtime.Call> calls = calls(activity);
    for (int i = 0; i < 2; i++) {
      // The two calls are the last two recorded: i = 0 reads index size-2 with code 7, and i = 1
      // reads index size-1 with code 8.
      Runtime.Call call = calls.get(calls.size() - 2 + i);
      assertEquals("GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler", call.handler);
      assertEquals(7 + i, call.args[0]);
      assertSame(permissions, call.args[1]);
      assertSame(results, call.args[2]);
    }
  }

  @Test
  public void memoryPressureReachesItsHandlers() throws Exception
  {
    MainActivity activity = launch().get();
    activity.onLowMemory();
    assertEquals("GetOnLowMemoryHandler", lastCall(activity).handler);
    activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
    assertEquals("GetOnTrimMemory_IHandler", lastCall(activity).handler);
    // The trim level arrives boxed as the only element of the varargs array.
    assertArrayEquals(new Object[] { ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW }, lastCall(activity).args);
  }

  @Test
  public void renderersRegisterAndActivateTheirManagedTypes() throws Exception
  {
    MainActivity activity = launch().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    AttributeSet attrs = Robolectric.buildAttributeSet().build();
    // Both lists are indexed by constructor arity minus one: entry 0 is (Context), entry 1 is
    // (Context, AttributeSet), and entry 2 also passes 5 as defStyleAttr.
    List<List<String>> parameterTypes = Arrays.asList(Arrays.asList(CONTEXT), Arrays.asList(CONTEXT, ATTRIBUTES), Arrays.asList(CONTEXT, ATTRIBUTES, INT));
    List<List<Object>> args = Arrays.asList(Arrays.asList(activity), Arrays.asList(activity, attrs), Arrays.asList(activity, attrs, 5));
    for (String name : Start.RENDERERS) {
      Class<?> type = Start.renderer(MainActivity.class, name);
      String managedType = "HACCP.Droid." + name + ", HACCP.Droid";
      // One view per constructor, in the same order as parameterTypes and args, so views[i] is
      // paired with entry i.
      View[] views = {
        (View) type.getConstructor(Context.class).newInstance(activity),
        (View) type.getConstructor(Context.class, AttributeSet.class).newInstance(activity, attrs),
        (View) type.getConstructor(Context.class, AttributeSet.class, int.class).newInstance(activity, attrs, 5) };

      assertEquals(managedType, Runtime.registered.get(type).managedType);
      // Renderer classes register a managed type with an empty method table, so no n_ call of
      // theirs can be bound.
      assertTrue(Runtime.registered.get(type).methods.isEmpty());
      for (int i = 0; i < 3; i++) {
        TypeManager.Peer peer = peer(views[i]);
        // The renderer name is used as the assertion message, which shows which class failed.
        assertEquals(name, managedType, peer.type);
        assertEquals(name, parameterTypes.get(i), peer.parameterTypes);
        assertEquals(name, args.get(i), peer.args);
        // Adding each view to the content shows that the peer works as an ordinary View in the
        // layout.
        content.addView(views[i]);
        assertSame(content, views[i].getParent());
      }
    }
  }

  @Test
  public void subclassesActivateNothingThemselves() throws Exception
  {
    MainActivity activity = launch().get();
    // The empty braces make anonymous subclasses, so the object's class is not the peer class
    // itself; the test expects no Peer recorded for either of them.
    HACCPSwitchRenderer renderer = new HACCPSwitchRenderer(activity) {};
    MainActivity subclassActivity = new MainActivity() {};
    assertNull(peer(renderer));
    assertNull(peer(subclassActivity));
  }

  @Test
  public void referencesAreKeptUntilCleared() throws Exception
  {
    MainActivity activity = launch().get();
    List<IGCUserPeer> peers = new ArrayList<>();
    peers.add(activity);
    for (String name : Start.RENDERERS) {
      peers.add((IGCUserPeer) Start.renderer(MainActivity.class, name).getConstructor(Context.class).newInstance(activity));
    }
    for (IGCUserPeer peer : peers) {
      // Clearing first leaves the peer holding nothing, so only the two objects added below are
      // kept alive.
      peer.monodroidClearReferences();
      WeakReference<Object> first = add(peer);
      WeakReference<Object> second = add(peer);
      // With null, the loop never stops early and runs all ten collections; both objects must
      // survive because the peer still holds them.
      collect(null);
      assertNotNull(peer.toString(), first.get());
      assertNotNull(peer.toString(), second.get());
      peer.monodroidClearReferences();
      // After the clear, the loop collects until first is gone or ten tries have run.
      collect(first);
      assertNull(peer.toString(), first.get());
      collect(second);
      assertNull(peer.toString(), second.get());
    }
  }

  private static WeakReference<Object> add(IGCUserPeer peer)
  {
    // Once add returns, nothing but the peer holds this object strongly; the WeakReference alone
    // does not keep it alive.
    Object held = new Object();
    peer.monodroidAddReference(held);
    return new WeakReference<>(held);
  }

  private static void collect(WeakReference<Object> until)
  {
    // System.gc is only a request, so the loop stops after ten calls; it stops earlier once until
    // has been cleared.
    for (int i = 0; i < 10 && (until == null || until.get() != null); i++) {
      System.gc();
    }
  }
}
