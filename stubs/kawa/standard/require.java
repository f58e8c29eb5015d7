// Stand-in for Kawa 1.x's kawa.standard.require: finds the instance of a required module.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance that ModuleInfo.register recorded for that class, else a new one. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
