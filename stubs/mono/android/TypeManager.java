// Stand-in for the Xamarin.Android runtime's TypeManager, which can't be had: Activate records the
// managed peer of a Java object instead of constructing it in the managed runtime.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeManager
{
  /** A managed peer: its type, the parameter types of the constructor that made it, the arguments. */
  public static final class Peer
  {
    public final Object instance;
    public final String type;
    public final List<String> parameterTypes;
    public final List<Object> args;

    Peer(Object instance, String type, List<String> parameterTypes, List<Object> args)
    {
      this.instance = instance;
      this.type = type;
      this.parameterTypes = parameterTypes;
      this.args = args;
    }
  }

  /** Every peer activated, in order. */
  public static final List<Peer> activated = new ArrayList<>();

  private TypeManager() {}

  /** parameterTypes holds the managed constructor's parameter types, separated by ':'; "" is none. */
  public static void Activate(String typeName, String parameterTypes, Object instance, Object[] args)
  {
    List<String> types = parameterTypes.isEmpty() ? List.of() : List.of(parameterTypes.split(":"));
    if (types.size() != args.length) {
      throw new IllegalArgumentException("No constructor of " + typeName + " takes (" + parameterTypes + ") for " + args.length + " arguments");
    }
    activated.add(new Peer(instance, typeName, types, Arrays.asList(args)));
  }
}
