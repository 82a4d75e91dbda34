/*
 * Java-side peer of a managed button renderer built on ButtonRenderer. Loading the class registers
 * it with the Mono runtime. Each of the three constructors first lets the superclass build the
 * Android view, then has TypeManager create the managed object with the same arguments.
 * monodroidAddReference and monodroidClearReferences share refList, which holds objects on the
 * runtime's behalf.
 */
package md517f3ef8a02c802e96ef940764366c22c;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import md51558244f76c53b6aeda52c8a337f2c37.ButtonRenderer;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HACCPHomePageButtonRenderer
  extends ButtonRenderer
  implements IGCUserPeer
{
  /**
   * Empty, so no Java method is routed to a managed handler, and registration binds only the type.
   */
  public static final String __md_methods = "";
  private ArrayList refList;
  
  static
  {
    // Binds this Java peer to its managed type.
    mono.android.Runtime.register("HACCP.Droid.HACCPHomePageButtonRenderer, HACCP.Droid", HACCPHomePageButtonRenderer.class, __md_methods);
  }
  
  public HACCPHomePageButtonRenderer(Context context)
  {
    super(context);
    // For a subclass instance getClass() differs, so activation as this managed type is skipped
    // here.
    if (getClass() == HACCPHomePageButtonRenderer.class) {
      TypeManager.Activate("HACCP.Droid.HACCPHomePageButtonRenderer, HACCP.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
    }
  }
  
  public HACCPHomePageButtonRenderer(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    if (getClass() == HACCPHomePageButtonRenderer.class) {
      TypeManager.Activate("HACCP.Droid.HACCPHomePageButtonRenderer, HACCP.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, attrs });
    }
  }
  
  public HACCPHomePageButtonRenderer(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    if (getClass() == HACCPHomePageButtonRenderer.class) {
      TypeManager.Activate("HACCP.Droid.HACCPHomePageButtonRenderer, HACCP.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, attrs, defStyleAttr });
    }
  }
  
  /**
   * The list is created on the first call, and every added object stays strongly reachable from
   * this peer until monodroidClearReferences runs.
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
