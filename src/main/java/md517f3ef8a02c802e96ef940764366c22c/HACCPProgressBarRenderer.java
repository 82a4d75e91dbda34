/*
 * Wraps a managed progress bar renderer extending ProgressBarRenderer so that Android code can
 * instantiate it. Loading the class binds it to its managed type. Each constructor builds the view
 * through the superclass before activating the managed peer with matching arguments. Objects
 * passed to monodroidAddReference are held in refList until monodroidClearReferences empties it.
 */
package md517f3ef8a02c802e96ef940764366c22c;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import md51558244f76c53b6aeda52c8a337f2c37.ProgressBarRenderer;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HACCPProgressBarRenderer
  extends ProgressBarRenderer
  implements IGCUserPeer
{
  /**
   * With no entries, registration binds the type without routing any Java method.
   */
  public static final String __md_methods = "";
  private ArrayList refList;
  
  static
  {
    // Binds this Java peer to its managed type.
    mono.android.Runtime.register("HACCP.Droid.HACCPProgressBarRenderer, HACCP.Droid", HACCPProgressBarRenderer.class, __md_methods);
  }
  
  public HACCPProgressBarRenderer(Context context)
  {
    super(context);
    // getClass() equals this class only when no subclass is being built, so activation as this
    // type happens only then.
    if (getClass() == HACCPProgressBarRenderer.class) {
      TypeManager.Activate("HACCP.Droid.HACCPProgressBarRenderer, HACCP.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
    }
  }
  
  public HACCPProgressBarRenderer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    if (getClass() == HACCPProgressBarRenderer.class) {
      // One colon-separated managed type per argument: Context and IAttributeSet for this
      // two-argument form.
      TypeManager.Activate("HACCP.Droid.HACCPProgressBarRenderer, HACCP.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, attrs });
    }
  }
  
  public HACCPProgressBarRenderer(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    if (getClass() == HACCPProgressBarRenderer.class) {
      TypeManager.Activate("HACCP.Droid.HACCPProgressBarRenderer, HACCP.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, attrs, defStyleAttr });
    }
  }
  
  /**
   * Lazily allocates the list; until then refList is null.
   */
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
}
