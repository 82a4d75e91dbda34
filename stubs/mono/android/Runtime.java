// Stand-in for the Xamarin.Android runtime, which can't be had. register records each Java peer
// class's managed type and method table; callNative binds an n_* call through that table to its
// managed handler, which records the call and, like a managed override that calls base, runs the
// base Java method of the same name without n_.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Runtime
{
  /** A Java peer class's managed type and its method table, by Java method name. */
  public static final class Registration
  {
    public final String managedType;
    /** Each entry: Java method name, JNI signature, handler getter. */
    public final Map<String, String[]> methods = new LinkedHashMap<>();

    Registration(String managedType)
    {
      this.managedType = managedType;
    }
  }

  /** A call received by a managed handler, with its arguments as passed. */
  public static final class Call
  {
    public final Object instance;
    public final String managedType;
    public final String handler;
    public final Object[] args;

    Call(Object instance, String managedType, String handler, Object[] args)
    {
      this.instance = instance;
      this.managedType = managedType;
      this.handler = handler;
      this.args = args;
    }
  }

  public static final Map<Class<?>, Registration> registered = new LinkedHashMap<>();
  public static final List<Call> calls = new ArrayList<>();

  private Runtime() {}

  /** methods holds newline-ended javaName:jniSignature:handlerGetter entries. */
  public static void register(String managedType, Class<?> javaClass, String methods)
  {
    Registration registration = new Registration(managedType);
    for (String entry : methods.split("\n")) {
      if (!entry.isEmpty()) {
        String[] parts = entry.split(":");
        registration.methods.put(parts[0], parts);
      }
    }
    registered.put(javaClass, registration);
  }

  /** Runs the native method javaName, declared by peerClass, on instance. */
  public static void callNative(Class<?> peerClass, Object instance, String javaName, Object... args)
  {
    Registration registration = registered.get(peerClass);
    String[] entry = registration == null ? null : registration.methods.get(javaName);
    if (entry == null) {
      throw new UnsatisfiedLinkError("No implementation found for " + peerClass.getName() + "." + javaName);
    }
    calls.add(new Call(instance, registration.managedType, entry[2], args));
    try {
      MethodType type = MethodType.fromMethodDescriptorString(entry[1], peerClass.getClassLoader());
      MethodHandles.privateLookupIn(peerClass, MethodHandles.lookup())
          .findSpecial(peerClass.getSuperclass(), javaName.substring("n_".length()), type, peerClass)
          .bindTo(instance)
          .invokeWithArguments(args);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new RuntimeException(t);
    }
  }
}
