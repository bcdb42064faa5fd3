/*
 * Stand-in of the IDE host, not the IDE itself: the proxy behind the stand-in's managers.
 */
package stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Enumeration;

/**
 * Gives an IDE interface over a plain object that has only the members the library calls: a call
 * goes to the target's public method of the same name whose parameters take its arguments; any
 * other member
 * throws UnsupportedOperationException. The typed next methods of the IDE's enumerations
 * (nextRwiNode, next, ...) go to the target's nextElement.
 */
public final class StandIn implements InvocationHandler {
  public static <T> T of(Class<T> type, Object target) {
    return type.cast(Proxy.newProxyInstance(StandIn.class.getClassLoader(), new Class[] {type},
        new StandIn(type, target)));
  }

  /** The plain object behind a stand-in proxy. */
  static Object targetOf(Object proxy) {
    return ((StandIn) Proxy.getInvocationHandler(proxy)).myTarget;
  }

  /** The target's method of that name whose parameters take the interface method's arguments. */
  private Method find(Method method) throws NoSuchMethodException {
    Class<?>[] types = method.getParameterTypes();
    search:
    for (Method m : myTarget.getClass().getMethods()) {
      if (!m.getName().equals(method.getName()) || m.getParameterCount() != types.length) {
        continue;
      }
      for (int i = 0; i < types.length; i++) {
        if (!m.getParameterTypes()[i].isAssignableFrom(types[i])) {
          continue search;
        }
      }
      return m;
    }
    throw new NoSuchMethodException(method.getName());
  }

  private final Class<?> myType;
  private final Object myTarget;

  private StandIn(Class<?> type, Object target) {
    myType = type;
    myTarget = target;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    if (method.getDeclaringClass() == Object.class) {
      switch (method.getName()) {
        case "equals": return proxy == args[0];
        case "hashCode": return System.identityHashCode(proxy);
        default: return myType.getSimpleName() + "(" + myTarget + ")";
      }
    }
    Method target = method;
    if (!method.getDeclaringClass().isInstance(myTarget)) {
      try {
        target = find(method);
      } catch (NoSuchMethodException e) {
        if (method.getName().startsWith("next") && method.getParameterCount() == 0
            && myTarget instanceof Enumeration) {
          return ((Enumeration) myTarget).nextElement();
        }
        throw new UnsupportedOperationException(myType.getSimpleName() + "." + method.getName());
      }
      target.setAccessible(true);
    }
    try {
      return target.invoke(myTarget, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
