// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: makes objects and calls their methods by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
    /** Builds the class named by the first argument, handing the second to its one-argument constructor. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only a one-argument constructor is tried here, while Kawa's make accepts any number
            // of constructor arguments.
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(args[1])) {
                    try {
                        return constructor.newInstance(args[1]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(args[0] + " has no constructor for " + args[1]);
        }
    };

    /** Calls the public method of that name and argument count; numbers are narrowed to int parameters. */
    public static Object invoke(Object target, String name, Object... args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // The first public method with this name and argument count is called, whatever the
            // argument types, while Kawa's invoke chooses among overloads by the types of the
            // arguments.
            if (method.getName().equals(name) && types.length == args.length) {
                Object[] actual = args.clone();
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == int.class && actual[i] instanceof Number number) {
                        actual[i] = number.intValue();
                    }
                }
                try {
                    return method.invoke(target, actual);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " of " + args.length + " arguments");
    }
}
