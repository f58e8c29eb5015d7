// Stand-in for the compiled YAIL runtime: the bridge from a screen's blocks to its components. It
// finds a component by its symbol through the current form, coerces each value to the type that the
// call names, calls the component's property setter, getter or method of that name, and holds the
// primitives that the blocks apply.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Collection;
import java.util.regex.Pattern;

public class runtime extends ModuleBody implements Runnable {
    static final runtime $instance = new runtime();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-not-equal?", 8194);
    public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 4, "string-empty?", 4097);
    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 5, "string-split", 8194);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 6, "string-replace-all", 12291);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 7, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 8, "yail-list-get-item", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 9, "open-another-screen", 4097);

    /** The definitions of this module are its static fields, made when the class loads. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Object lookupComponent(Object name) throws Throwable {
        return name instanceof Symbol ? Invoke.invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name) : name;
    }

    /**
     * Only "text" and "number" are converted in this stub. Any other type name, such as "boolean"
     * or "list", passes the value through unchanged. App Inventor's runtime converts those types
     * too, and signals a runtime error when a value cannot be converted. Here, text that is not a
     * number throws NumberFormatException from Double.valueOf.
     */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text": return getDisplayRepresentation(value);
            case "number": return value instanceof Number ? value : Double.valueOf(value.toString());
            default: return value;
        }
    }

    private static Object[] coerceArgs(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length && i < typeNames.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return values;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke(lookupComponent(component), property.toString(), coerce(value, type));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return Invoke.invoke(lookupComponent(component), property.toString());
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return Invoke.invoke(lookupComponent(component), method.toString(), coerceArgs(args, types));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(args, types));
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return Invoke.invoke($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        Invoke.invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    /** Creates a component on the current form at once, as the REPL does. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    /** Turns what a component hands to an event into block values: a collection becomes a list. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof Collection<?> collection ? LList.makeList(collection.toArray(), 0) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object value) {
        return value == null ? "" : value.toString();
    }

    private static boolean yailEqual(Object a, Object b) {
        return a instanceof Number && b instanceof Number
                ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                : getDisplayRepresentation(a).equals(getDisplayRepresentation(b));
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        switch (method.selector) {
            // The list made here is a plain list. In App Inventor's runtime, every list's first
            // cell holds a *list* marker. So here, length and item lookup start counting at the
            // first real item.
            case 1: return LList.makeList(args, 0);
            case 2: return yailEqual(args[0], args[1]);
            case 3: return !yailEqual(args[0], args[1]);
            case 4: return ((String) args[0]).isEmpty();
            case 5: return LList.makeList(((String) args[0]).split(Pattern.quote((String) args[1])), 0);
            case 6: return ((String) args[0]).replace((String) args[1], (String) args[2]);
            case 7: return IntNum.make(((LList) args[0]).toArray().length);
            case 8: {
                Object[] items = ((LList) args[0]).toArray();
                int index = ((Number) args[1]).intValue();
                if (index < 1 || index > items.length) {
                    signalRuntimeError("Select list item: index " + index + " is not in a list of length " + items.length, "Invalid list operation");
                }
                return items[index - 1];
            }
            default: {
                // open-another-screen: an activity of this app's package, named after the screen
                Form form = (Form) $Stthis$Mnform$St;
                form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
                return null;
            }
        }
    }
}
