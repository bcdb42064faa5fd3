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
 * goes to the target's public method of the same name and parameter types; any other member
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
        target = myTarget.getClass().getMethod(method.getName(), method.getParameterTypes());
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
