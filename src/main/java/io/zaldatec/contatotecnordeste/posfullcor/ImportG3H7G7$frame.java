/*
 * Kawa calls apply0, apply1, apply2 or apply4 according to how many arguments a procedure call
 * brings, so each selector is served only under the arity its ModuleMethod was built for. A
 * selector absent from a switch falls to ModuleBody's own handling. Cases for static methods of
 * ImportG3H7G7 run without the screen, and the rest go through $main. Calls made for effect answer
 * Values.empty, and boolean answers are boxed to the shared Boolean constants.
 */
package io.zaldatec.contatotecnordeste.posfullcor;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module frame of ImportG3H7G7: runs each ModuleMethod that the screen's constructor makes, by
 * its selector, on the screen held in $main.
 */
public class ImportG3H7G7$frame extends ModuleBody {
    /**
     * Every instance case below reads this field. The static cases, such as 17, 19 and 20, never
     * read it, so only they can run while it is null.
     */
    ImportG3H7G7 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17:
                return ImportG3H7G7.theNullValue();
            case 18:
                // This call runs for its effects only. Values.empty, Kawa's value for no result,
                // is returned here and in every case that calls a void method.
                this.$main.$define();
                return Values.empty;
            case 19:
                return ImportG3H7G7.makeGlobalList();
            case 20:
                return ImportG3H7G7.setFormProperties();
            case 21:
                return this.$main.ImportG3H7G7$BackPressed();
            case 22:
                return this.$main.ImportG3H7G7$Initialize();
            case 23:
                return ImportG3H7G7.initLabel1ForRepl();
            case 24:
                return ImportG3H7G7.initLabel1();
            case 25:
                return ImportG3H7G7.initWebViewer1ForRepl();
            case 26:
                return ImportG3H7G7.initWebViewer1();
            case 29:
                return ImportG3H7G7.initDialogs1ForRepl();
            case 30:
                return ImportG3H7G7.initDialogs1();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            // Selector 4 is also handled in apply2. One argument calls lookupInFormEnvironment
            // with the symbol alone, and two arguments pass arg2 as well, so the arity of the call
            // picks the overload.
            case 4:
                return this.$main.lookupInFormEnvironment((Symbol) arg1);
            case 6:
                // The answer is boxed to the Boolean.TRUE or Boolean.FALSE object itself, so a
                // caller can test it by identity against Boolean.FALSE, as case 15 does with its
                // third argument.
                return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 12:
                this.$main.sendError(arg1);
                return Values.empty;
            case 13:
                this.$main.processException(arg1);
                return Values.empty;
            case 28:
                return this.$main.Web1$TimedOut(arg1);
            case 31:
                return this.$main.Dialogs1$AfterListPick(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3:
                this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 4:
                return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7:
                this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 8:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 10:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 16:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 14:
                // A call whose arguments are not a Component, two Strings and an Object[] fails
                // here with ClassCastException, before the screen sees it.
                return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                // Only the Boolean.FALSE object counts as false, as #f does in Scheme.
                // Boolean.TRUE, an IntNum 0 or an empty string all pass true.
                this.$main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            case 27:
                // Its four arguments match what the WebViewer stub's download listener dispatches
                // as OnDownloadStart: URL, content disposition, MIME type and content length.
                return this.$main.Web_Viewer1$OnDownloadStart(arg1, arg2, arg3, arg4);
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
