// Stand-in for the Xamarin.Android runtime's IGCUserPeer, which can't be had: the interface through
// which the runtime's collector keeps and drops the references of a Java peer.
package mono.android;

public interface IGCUserPeer
{
  void monodroidAddReference(Object obj);

  void monodroidClearReferences();
}
