/*
 * Builds an App Inventor screen that shows a web page and turns the page's downloads into a prompt
 * the user confirms. `run(CallContext)` either applies properties and registers handlers at once
 * (when the runtime's REPL flag is set) or queues components, events, globals and property
 * promises in lists. `$define` consumes those queues in a fixed order: create components, evaluate
 * globals, force form properties, run per-component property thunks, then call each component's
 * initializer. When the web viewer starts a download, `Web_Viewer1$OnDownloadStart` derives a file
 * name, fills in `Download1` and opens a Download/Cancel picker on `Dialogs1`.
 * `Dialogs1$AfterListPick` starts the download only on "Download", so it depends on state the
 * earlier handler left in `Download1`.
 */
package io.zaldatec.contatotecnordeste.posfullcor;

import com.KIO4_Terminal.KIO4_Terminal;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidShell;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.vishwas.Dialogs;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form class; its component fields are filled by name during `$define`, and events reach the
 * handlers through `dispatchEvent`, which finds them in `form$Mnenvironment`.
 */
public class ImportG3H7G7 extends Form implements Runnable {
    /**
     * Set to null at the start of `run(CallContext)` and to the instance only after `$define` has
     * run it, so a non-null value means setup has at least reached the component phase.
     */
    public static ImportG3H7G7 ImportG3H7G7 = null;
    /**
     * These static procedure objects are assigned in every constructor call, so after several
     * instances exist they refer to the most recently built frame; they are the thunks and
     * promises queued by `run(CallContext)`.
     */
    static ModuleMethod lp$theNullValue = null;
    static ModuleMethod lp$makeGlobalList = null;
    static ModuleMethod lp$setFormProperties = null;
    static ModuleMethod lp$initLabel1ForRepl = null;
    static ModuleMethod lp$initLabel1 = null;
    static ModuleMethod lp$initWebViewer1ForRepl = null;
    static ModuleMethod lp$initWebViewer1 = null;
    static ModuleMethod lp$initDialogs1ForRepl = null;
    static ModuleMethod lp$initDialogs1 = null;
    /**
     * Symbols name properties, components, events and handler bindings; each is obtained through
     * `intern` so the same name yields the shared symbol used in environment lookups.
     */
    static final SimpleSymbol sym$list = intern("list");
    static final SimpleSymbol sym$any = intern("any");
    static final SimpleSymbol sym$lookup_handler = intern("lookup-handler");
    static final SimpleSymbol sym$dispatchGenericEvent = intern("dispatchGenericEvent");
    static final SimpleSymbol sym$dispatchEvent = intern("dispatchEvent");
    static final SimpleSymbol sym$send_error = intern("send-error");
    static final SimpleSymbol sym$add_to_form_do_after_creation = intern("add-to-form-do-after-creation");
    static final SimpleSymbol sym$add_to_global_vars = intern("add-to-global-vars");
    static final SimpleSymbol sym$add_to_components = intern("add-to-components");
    static final SimpleSymbol sym$add_to_events = intern("add-to-events");
    static final SimpleSymbol sym$add_to_global_var_environment = intern("add-to-global-var-environment");
    static final SimpleSymbol sym$is_bound_in_form_environment = intern("is-bound-in-form-environment");
    static final SimpleSymbol sym$lookup_in_form_environment = intern("lookup-in-form-environment");
    static final SimpleSymbol sym$add_to_form_environment = intern("add-to-form-environment");
    static final SimpleSymbol sym$android_log_form = intern("android-log-form");
    static final SimpleSymbol sym$get_simple_name = intern("get-simple-name");
    /**
     * Class-name strings passed as component types; the `str$<Name>` copies go to the REPL path
     * and the `str$com_...` ones to the queued path, and both hold the same class name for a given
     * component.
     */
    static final FString str$com_google_appinventor_components_runtime_MakeroidShell = new FString("com.google.appinventor.components.runtime.MakeroidShell");
    static final SimpleSymbol sym$Shell1 = intern("Shell1");
    static final FString str$Shell1 = new FString("com.google.appinventor.components.runtime.MakeroidShell");
    static final FString str$com_KIO4_Terminal_KIO4_Terminal = new FString("com.KIO4_Terminal.KIO4_Terminal");
    static final SimpleSymbol sym$KIO4_Terminal1 = intern("KIO4_Terminal1");
    static final FString str$KIO4_Terminal1 = new FString("com.KIO4_Terminal.KIO4_Terminal");
    static final SimpleSymbol sym$AfterListPick = intern("AfterListPick");
    static final SimpleSymbol sym$Dialogs1$AfterListPick = intern("Dialogs1$AfterListPick");
    static final SimpleSymbol sym$text = intern("text");
    /**
     * Each type list names the argument types `callYailPrimitive` or `callComponentMethod` coerces
     * to, one symbol per argument; `types$ShowAlert` has one text entry for the single alert
     * message.
     */
    static final PairWithPosition types$ShowAlert = PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 315665);
    static final SimpleSymbol sym$ShowAlert = intern("ShowAlert");
    static final SimpleSymbol sym$Download = intern("Download");
    /**
     * Two `any` entries, one for each operand of the equality test in `Dialogs1$AfterListPick`.
     */
    static final PairWithPosition types$DownloadChoiceEquals = PairWithPosition.make(sym$any, PairWithPosition.make(sym$any, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 315494), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 315489);
    static final SimpleSymbol sym$_item = intern("$item");
    static final FString str$com_vishwas_Dialogs = new FString("com.vishwas.Dialogs");
    static final SimpleSymbol sym$LightTheme = intern("LightTheme");
    static final FString str$Dialogs1 = new FString("com.vishwas.Dialogs");
    static final FString str$com_google_appinventor_components_runtime_Notifier = new FString("com.google.appinventor.components.runtime.Notifier");
    static final SimpleSymbol sym$Notifier1 = intern("Notifier1");
    static final FString str$Notifier1 = new FString("com.google.appinventor.components.runtime.Notifier");
    static final FString str$com_google_appinventor_components_runtime_Download = new FString("com.google.appinventor.components.runtime.Download");
    static final FString str$Download1 = new FString("com.google.appinventor.components.runtime.Download");
    static final SimpleSymbol sym$TimedOut = intern("TimedOut");
    static final SimpleSymbol sym$Web1$TimedOut = intern("Web1$TimedOut");
    static final PairWithPosition types$OpenAnotherScreen = PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 237646);
    static final FString str$com_google_appinventor_components_runtime_Web = new FString("com.google.appinventor.components.runtime.Web");
    static final FString str$Web1 = new FString("com.google.appinventor.components.runtime.Web");
    static final SimpleSymbol sym$OnDownloadStart = intern("OnDownloadStart");
    static final SimpleSymbol sym$Web_Viewer1$OnDownloadStart = intern("Web_Viewer1$OnDownloadStart");
    static final SimpleSymbol sym$boolean = intern("boolean");
    /**
     * Text, list, boolean, matching the title, choices and third argument of `ShowListPicker` in
     * the content-disposition branch.
     */
    static final PairWithPosition types$DispositionShowListPicker = PairWithPosition.make(sym$text, PairWithPosition.make(sym$list, PairWithPosition.make(sym$boolean, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211345), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211340), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211334);
    static final PairWithPosition types$DispositionPickerChoices = PairWithPosition.make(sym$any, PairWithPosition.make(sym$any, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211307), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211302);
    static final PairWithPosition types$DispositionSaveFileAsJoin = PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211024), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 211018);
    static final PairWithPosition types$ReplaceQuotes = PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210775), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210770), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210764);
    static final PairWithPosition types$ReplaceFilenamePrefix = PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210598), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210593), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210587);
    /**
     * Same three types as `types$DispositionShowListPicker`, used by the picker call in the
     * empty-disposition branch.
     */
    static final PairWithPosition types$ShowListPicker = PairWithPosition.make(sym$text, PairWithPosition.make(sym$list, PairWithPosition.make(sym$boolean, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210400), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210395), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210389);
    static final PairWithPosition types$PickerChoices = PairWithPosition.make(sym$any, PairWithPosition.make(sym$any, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210362), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210357);
    static final SimpleSymbol sym$number = intern("number");
    static final PairWithPosition types$PickerTitleSelect = PairWithPosition.make(sym$list, PairWithPosition.make(sym$number, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210249), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210243);
    static final PairWithPosition types$PickerTitleLength = PairWithPosition.make(sym$list, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 210216);
    static final SimpleSymbol sym$ShowListPicker = intern("ShowListPicker");
    static final SimpleSymbol sym$Dialogs1 = intern("Dialogs1");
    static final PairWithPosition types$TitleSelect = PairWithPosition.make(sym$list, PairWithPosition.make(sym$number, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209958), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209952);
    static final PairWithPosition types$TitleLength = PairWithPosition.make(sym$list, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209925);
    static final PairWithPosition types$SaveFileAsJoin = PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209705), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209699);
    static final PairWithPosition types$SaveFileAsSelect = PairWithPosition.make(sym$list, PairWithPosition.make(sym$number, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209668), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209662);
    static final PairWithPosition types$SaveFileAsLength = PairWithPosition.make(sym$list, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209635);
    static final SimpleSymbol sym$SaveFileAs = intern("SaveFileAs");
    static final SimpleSymbol sym$DownloadUrl = intern("DownloadUrl");
    static final SimpleSymbol sym$Download1 = intern("Download1");
    /**
     * Two text arguments for the split primitive: the decoded URL text and the separator.
     */
    static final PairWithPosition types$Split = PairWithPosition.make(sym$text, PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209281), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209275);
    static final PairWithPosition types$UriDecode = PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 209155);
    static final SimpleSymbol sym$_url = intern("$url");
    static final SimpleSymbol sym$UriDecode = intern("UriDecode");
    static final SimpleSymbol sym$Web1 = intern("Web1");
    static final PairWithPosition types$IsTextEmpty = PairWithPosition.make(sym$text, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 208998);
    static final SimpleSymbol sym$_contentDisposition = intern("$contentDisposition");
    static final FString str$com_google_appinventor_components_runtime_WebViewer = new FString("com.google.appinventor.components.runtime.WebViewer");
    static final SimpleSymbol sym$ZoomEnabled = intern("ZoomEnabled");
    static final SimpleSymbol sym$ZoomDisplay = intern("ZoomDisplay");
    static final SimpleSymbol sym$Width = intern("Width");
    static final SimpleSymbol sym$IgnoreSslErrors = intern("IgnoreSslErrors");
    /**
     * Used for both `Height` and `Width` of `Web_Viewer1`, in the REPL and queued initializers
     * alike.
     */
    static final IntNum num$fillParent = IntNum.make(-2);
    static final SimpleSymbol sym$Height = intern("Height");
    static final FString str$Web_Viewer1 = new FString("com.google.appinventor.components.runtime.WebViewer");
    static final FString str$com_google_appinventor_components_runtime_Label = new FString("com.google.appinventor.components.runtime.Label");
    static final SimpleSymbol sym$Visible = intern("Visible");
    static final SimpleSymbol sym$Text = intern("Text");
    static final SimpleSymbol sym$Clickable = intern("Clickable");
    static final SimpleSymbol sym$Label1 = intern("Label1");
    static final FString str$Label1 = new FString("com.google.appinventor.components.runtime.Label");
    static final SimpleSymbol sym$Initialize = intern("Initialize");
    static final SimpleSymbol sym$ImportG3H7G7_Initialize = intern("ImportG3H7G7$Initialize");
    static final SimpleSymbol sym$HomeUrl = intern("HomeUrl");
    static final SimpleSymbol sym$BackPressed = intern("BackPressed");
    static final SimpleSymbol sym$ImportG3H7G7_BackPressed = intern("ImportG3H7G7$BackPressed");
    static final SimpleSymbol sym$GoBack = intern("GoBack");
    static final SimpleSymbol sym$CanGoBack = intern("CanGoBack");
    static final PairWithPosition types$BackPressedNotEqual = PairWithPosition.make(sym$any, PairWithPosition.make(sym$any, LList.Empty, "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 86158), "/tmp/1726237112440_0.9839370192763847-0/youngandroidproject/../src/io/zaldatec/contatotecnordeste/posfullcor/ImportG3H7G7.yail", 86153);
    static final SimpleSymbol sym$CurrentUrl = intern("CurrentUrl");
    static final SimpleSymbol sym$Web_Viewer1 = intern("Web_Viewer1");
    static final SimpleSymbol sym$TitleVisible = intern("TitleVisible");
    static final SimpleSymbol sym$Title = intern("Title");
    static final SimpleSymbol sym$SplashIcon = intern("SplashIcon");
    static final SimpleSymbol sym$ReceiveSharedText = intern("ReceiveSharedText");
    static final SimpleSymbol sym$AppName = intern("AppName");
    static final SimpleSymbol sym$AppId = intern("AppId");
    /**
     * Passed as the form's `AboutScreenBackgroundColor` with a number type in both
     * `run(CallContext)` and `setFormProperties`.
     */
    static final IntNum num$aboutScreenBackgroundColor = IntNum.make(new int[]{-11776948, 0});
    static final SimpleSymbol sym$AboutScreenBackgroundColor = intern("AboutScreenBackgroundColor");
    static final SimpleSymbol sym$g$list = intern("g$list");
    static final SimpleSymbol sym$the_null_value = intern("*the-null-value*");
    static final SimpleSymbol sym$getMessage = intern("getMessage");
    static final SimpleSymbol sym$ImportG3H7G7 = intern("ImportG3H7G7");
    /**
     * Reset to FALSE on every call of `run(CallContext)`.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until `$define` creates the component and writes it here with
     * `SlotSet`, looking the field up by the component's symbol, so each field name must equal its
     * symbol.
     */
    public Dialogs Dialogs1;
    public Download Download1;
    public KIO4_Terminal KIO4_Terminal1;
    public Label Label1;
    public Notifier Notifier1;
    public MakeroidShell Shell1;
    public Web Web1;
    public WebViewer Web_Viewer1;
    /**
     * Newest-first list of four-element entries: container symbol, class name, component symbol,
     * init thunk or FALSE; `$define` reverses it to create components in queue order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Newest-first list of (component . event) pairs; `$define` walks it without reversing, so
     * events are registered in reverse queue order.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Newest-first list of promises; `$define` reverses it and forces each one after components
     * and globals exist.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component symbols to component objects and handler symbols to handler procedures;
     * `dispatchEvent` and `lookupHandler` read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of global variables queued through `addToGlobalVars`, filled during
     * `$define`.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure wrappers built in the constructor; the handler ones are bound in
     * `form$Mnenvironment` under their full event-name symbols so `lookupHandler` can find them.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod ImportG3H7G7$BackPressed;
    public final ModuleMethod ImportG3H7G7$Initialize;
    public final ModuleMethod Web_Viewer1$OnDownloadStart;
    public final ModuleMethod Web1$TimedOut;
    public final ModuleMethod Dialogs1$AfterListPick;

    /**
     * `readResolve` is used to get the shared symbol instance for the name, so symbols compare
     * equal by identity wherever they are used; any failure is rethrown unchecked.
     */
    private static SimpleSymbol intern(String name) {
        try {
            return (SimpleSymbol) new SimpleSymbol(name).readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets up fresh form state, then for each global, property block, handler and component picks
     * the immediate REPL action or queues the work for `$define`; the order here is the queue
     * order.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = sym$ImportG3H7G7;
        // Example: the form symbol gives an environment named "ImportG3H7G7", and the global one
        // below is named "ImportG3H7G7-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // Cleared here so the static only points at this form once `$define` assigns it after this
        // method returns.
        ImportG3H7G7 = null;
        form$Mnname$Mnsymbol = formName;
        // Every queue starts empty, so a repeated call of this method does not keep entries from
        // an earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL everything is applied at once; otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the global `g$list` is bound at once to a new empty list; otherwise its
            // thunk is queued and evaluated in `$define`.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(sym$g$list,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                    consumer);
        } else {
            addToGlobalVars(sym$g$list, lp$makeGlobalList);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path sets the form properties directly, in the same order and with the same
            // values as `setFormProperties`.
            runtime.setAndCoerceProperty$Ex(formName, sym$AboutScreenBackgroundColor, num$aboutScreenBackgroundColor, sym$number);
            runtime.setAndCoerceProperty$Ex(formName, sym$AppId, "YOUR_APP_ID", sym$text);
            runtime.setAndCoerceProperty$Ex(formName, sym$AppName, "Webview Download System", sym$text);
            runtime.setAndCoerceProperty$Ex(formName, sym$ReceiveSharedText, "none", sym$text);
            runtime.setAndCoerceProperty$Ex(formName, sym$SplashIcon, "novo.png", sym$text);
            runtime.setAndCoerceProperty$Ex(formName, sym$Title, "ImportG3H7G7", sym$text);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, sym$TitleVisible, Boolean.FALSE, sym$boolean), consumer);
        } else {
            // Wrapped in a promise so the form properties are applied only when `$define` forces
            // it, after components and globals exist.
            addToFormDoAfterCreation(new Promise(lp$setFormProperties));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under the symbol that `lookupHandler` must rebuild from the
            // form and event names; a mismatch would leave the event with no handler.
            runtime.addToCurrentFormEnvironment(sym$ImportG3H7G7_BackPressed, ImportG3H7G7$BackPressed);
        } else {
            addToFormEnvironment(sym$ImportG3H7G7_BackPressed, ImportG3H7G7$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ImportG3H7G7", "BackPressed");
        } else {
            // Queued as (form . BackPressed) and registered for delegation by `$define`.
            addToEvents(formName, sym$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(sym$ImportG3H7G7_Initialize, ImportG3H7G7$Initialize);
        } else {
            addToFormEnvironment(sym$ImportG3H7G7_Initialize, ImportG3H7G7$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ImportG3H7G7", "Initialize");
        } else {
            addToEvents(formName, sym$Initialize);
        }
        // Each component field is cleared before it is queued so stale objects are not reachable
        // until `$define` recreates them.
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Label1, sym$Label1, lp$initLabel1ForRepl), consumer);
        } else {
            // The label has design properties, so its init thunk is queued; components queued with
            // FALSE instead, such as `Web1` below, are skipped when `$define` runs init thunks.
            addToComponents(formName, str$com_google_appinventor_components_runtime_Label, sym$Label1, lp$initLabel1);
        }
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Web_Viewer1, sym$Web_Viewer1, lp$initWebViewer1ForRepl), consumer);
        } else {
            addToComponents(formName, str$com_google_appinventor_components_runtime_WebViewer, sym$Web_Viewer1, lp$initWebViewer1);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(sym$Web_Viewer1$OnDownloadStart, Web_Viewer1$OnDownloadStart);
        } else {
            addToFormEnvironment(sym$Web_Viewer1$OnDownloadStart, Web_Viewer1$OnDownloadStart);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Web_Viewer1", "OnDownloadStart");
        } else {
            // Component events are keyed by the component symbol rather than the form symbol.
            addToEvents(sym$Web_Viewer1, sym$OnDownloadStart);
        }
        Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Web1, sym$Web1, Boolean.FALSE), consumer);
        } else {
            // No property thunk: `Web1` is created with its default properties.
            addToComponents(formName, str$com_google_appinventor_components_runtime_Web, sym$Web1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(sym$Web1$TimedOut, Web1$TimedOut);
        } else {
            addToFormEnvironment(sym$Web1$TimedOut, Web1$TimedOut);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1",
                    "TimedOut");
        } else {
            addToEvents(sym$Web1, sym$TimedOut);
        }
        Download1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Download1, sym$Download1, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, str$com_google_appinventor_components_runtime_Download, sym$Download1, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Notifier1, sym$Notifier1, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, str$com_google_appinventor_components_runtime_Notifier, sym$Notifier1, Boolean.FALSE);
        }
        Dialogs1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Dialogs1, sym$Dialogs1, lp$initDialogs1ForRepl), consumer);
        } else {
            addToComponents(formName, str$com_vishwas_Dialogs, sym$Dialogs1, lp$initDialogs1);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(sym$Dialogs1$AfterListPick, Dialogs1$AfterListPick);
        } else {
            addToFormEnvironment(sym$Dialogs1$AfterListPick, Dialogs1$AfterListPick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Dialogs1",
                    "AfterListPick");
        } else {
            addToEvents(sym$Dialogs1, sym$AfterListPick);
        }
        KIO4_Terminal1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$KIO4_Terminal1, sym$KIO4_Terminal1, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, str$com_KIO4_Terminal_KIO4_Terminal, sym$KIO4_Terminal1, Boolean.FALSE);
        }
        Shell1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, str$Shell1, sym$Shell1, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, str$com_google_appinventor_components_runtime_MakeroidShell, sym$Shell1, Boolean.FALSE);
        }
        // Runs after everything has been queued or applied, as the final step of setup.
        runtime.initRuntime();
    }

    /**
     * Thunk bound to `*the-null-value*` in the global environment during `$define`.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Empty body, so every call only evaluates its argument; the formatted messages in the
     * environment helpers are built and then dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Returns FALSE when the symbol is not bound; `dispatchGenericEvent` treats FALSE as "no
     * handler".
     */
    public Object lookupInFormEnvironment(Symbol symName) {
        return lookupInFormEnvironment(symName, Boolean.FALSE);
    }

    /**
     * Gives `g$list` a fresh empty list when evaluated from the global-variable queue.
     */
    static Object makeGlobalList() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    /**
     * Applies the form properties in sequence and returns the result of the last setter; it must
     * not run before the form exists, which is why it is forced only in `$define`.
     */
    static Object setFormProperties() throws Throwable {
        SimpleSymbol formName = sym$ImportG3H7G7;
        runtime.setAndCoerceProperty$Ex(formName, sym$AboutScreenBackgroundColor, num$aboutScreenBackgroundColor, sym$number);
        runtime.setAndCoerceProperty$Ex(formName, sym$AppId, "YOUR_APP_ID", sym$text);
        runtime.setAndCoerceProperty$Ex(formName, sym$AppName, "Webview Download System", sym$text);
        runtime.setAndCoerceProperty$Ex(formName, sym$ReceiveSharedText, "none", sym$text);
        runtime.setAndCoerceProperty$Ex(formName, sym$SplashIcon, "novo.png", sym$text);
        runtime.setAndCoerceProperty$Ex(formName, sym$Title, "ImportG3H7G7", sym$text);
        return runtime.setAndCoerceProperty$Ex(formName, sym$TitleVisible, Boolean.FALSE, sym$boolean);
    }

    /**
     * Goes back in the web viewer only when the current URL differs from the fixed home address
     * and the viewer reports it can go back; the `&&` means `CanGoBack` is not asked while on the
     * home address, and otherwise the handler returns an empty value.
     */
    public Object ImportG3H7G7$BackPressed() throws Throwable {
        runtime.setThisForm();
        ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
        SimpleSymbol webViewer = sym$Web_Viewer1;
        return runtime.callYailPrimitive(notEqual,
                LList.list2(runtime.getProperty$1(webViewer, sym$CurrentUrl), "https://app.storefront.example"), types$BackPressedNotEqual, "=")
                != Boolean.FALSE
                && runtime.callComponentMethod(webViewer, sym$CanGoBack, LList.Empty, LList.Empty) != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer, sym$GoBack, LList.Empty, LList.Empty) : Values.empty;
    }

    /**
     * Points the web viewer's `HomeUrl` at the same fixed address that `ImportG3H7G7$BackPressed`
     * compares against.
     */
    public Object ImportG3H7G7$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(sym$Web_Viewer1, sym$HomeUrl, "https://app.storefront.example", sym$text);
    }

    /**
     * REPL copy of the label initializer; the label is kept invisible and is used as a text holder
     * by `Web_Viewer1$OnDownloadStart`.
     */
    static Object initLabel1ForRepl() throws Throwable {
        SimpleSymbol label = sym$Label1;
        runtime.setAndCoerceProperty$Ex(label, sym$Clickable, Boolean.TRUE, sym$boolean);
        runtime.setAndCoerceProperty$Ex(label, sym$Text, "Text for Label1", sym$text);
        return runtime.setAndCoerceProperty$Ex(label, sym$Visible, Boolean.FALSE, sym$boolean);
    }

    /**
     * Queued copy of the label initializer, run by `$define` after the form properties.
     */
    static Object initLabel1() throws Throwable {
        SimpleSymbol label = sym$Label1;
        runtime.setAndCoerceProperty$Ex(label, sym$Clickable, Boolean.TRUE, sym$boolean);
        runtime.setAndCoerceProperty$Ex(label, sym$Text, "Text for Label1", sym$text);
        return runtime.setAndCoerceProperty$Ex(label, sym$Visible, Boolean.FALSE, sym$boolean);
    }

    /**
     * Makes the viewer fill the screen in both directions, keeps SSL errors reported and turns
     * zoom controls and zoom off.
     */
    static Object initWebViewer1ForRepl() throws Throwable {
        SimpleSymbol webViewer = sym$Web_Viewer1;
        runtime.setAndCoerceProperty$Ex(webViewer, sym$Height, num$fillParent, sym$number);
        runtime.setAndCoerceProperty$Ex(webViewer, sym$IgnoreSslErrors, Boolean.FALSE, sym$boolean);
        runtime.setAndCoerceProperty$Ex(webViewer, sym$Width, num$fillParent, sym$number);
        runtime.setAndCoerceProperty$Ex(webViewer, sym$ZoomDisplay, Boolean.FALSE, sym$boolean);
        return runtime.setAndCoerceProperty$Ex(webViewer, sym$ZoomEnabled, Boolean.FALSE, sym$boolean);
    }

    /**
     * Queued copy of the web viewer initializer; it sets the same five properties in the same
     * order as the REPL one.
     */
    static Object initWebViewer1() throws Throwable {
        SimpleSymbol webViewer = sym$Web_Viewer1;
        runtime.setAndCoerceProperty$Ex(webViewer, sym$Height, num$fillParent, sym$number);
        runtime.setAndCoerceProperty$Ex(webViewer, sym$IgnoreSslErrors, Boolean.FALSE, sym$boolean);
        runtime.setAndCoerceProperty$Ex(webViewer, sym$Width, num$fillParent, sym$number);
        runtime.setAndCoerceProperty$Ex(webViewer, sym$ZoomDisplay, Boolean.FALSE, sym$boolean);
        return runtime.setAndCoerceProperty$Ex(webViewer, sym$ZoomEnabled, Boolean.FALSE, sym$boolean);
    }

    /**
     * Prepares a download from the page's request: picks a file name from the content disposition
     * when one is given, else from the URL's last path item, sets `Download1` and asks the user to
     * confirm with a list picker.
     */
    public Object Web_Viewer1$OnDownloadStart(Object url, Object contentDisposition, Object mimeType, Object contentLength) throws Throwable {
        // All four arguments are sanitized, but only the URL and disposition are kept; the MIME
        // type and length do not affect the result.
        Object sanitizedUrl = runtime.sanitizeComponentData(url);
        Object disposition = runtime.sanitizeComponentData(contentDisposition);
        runtime.sanitizeComponentData(mimeType);
        runtime.sanitizeComponentData(contentLength);
        runtime.setThisForm();
        ModuleMethod isTextEmpty = runtime.string$Mnempty$Qu;
        // A Package value marks a variable that is not bound.
        boolean dispositionUnbound = disposition instanceof Package;
        Object result;
        // The branch is chosen by whether the disposition text is empty: empty means the name must
        // come from the URL.
        if (runtime.callYailPrimitive(isTextEmpty,
                LList.list1(dispositionUnbound
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(sym$_contentDisposition), " is not bound in the current context"), "Unbound Variable")
                : disposition), types$IsTextEmpty, "is text empty?") != Boolean.FALSE) {
            SimpleSymbol label = sym$Label1;
            SimpleSymbol text = sym$Text;
            boolean urlUnbound = sanitizedUrl instanceof Package;
            // Decodes the URL with `Web1` and stores it in the hidden label. Example:
            // "dir/sub/report%20v1.pdf" becomes "dir/sub/report v1.pdf".
            Object decodedUrl = runtime.callComponentMethod(sym$Web1, sym$UriDecode,
                    LList.list1(urlUnbound
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(sym$_url), " is not bound in the current context"),
                    "Unbound Variable") : sanitizedUrl), types$UriDecode);
            runtime.setAndCoerceProperty$Ex(label, text, decodedUrl, sym$text);
            // Splits the decoded text on "/" and stores the parts in `g$list`; for "dir/sub/report
            // v1.pdf" that is ["dir", "sub", "report v1.pdf"].
            runtime.addGlobalVarToCurrentFormEnvironment(sym$g$list,
                    runtime.callYailPrimitive(runtime.string$Mnsplit,
                    LList.list2(runtime.getProperty$1(label, text), "/"), types$Split, "split"));
            SimpleSymbol download = sym$Download1;
            // The download uses the sanitized URL as received, not the decoded text in the label.
            runtime.setAndCoerceProperty$Ex(download, sym$DownloadUrl,
                    urlUnbound
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(sym$_url), " is not bound in the current context"),
                    "Unbound Variable") : sanitizedUrl, sym$text);
            // Takes the item at index length of `g$list` (the last one, since list indexes start
            // at 1) and joins it with "" to force text; with three parts it takes item 3, "report
            // v1.pdf".
            runtime.setAndCoerceProperty$Ex(download, sym$SaveFileAs,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("",
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sym$g$list,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                    LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(sym$g$list,
                    runtime.$Stthe$Mnnull$Mnvalue$St)), types$SaveFileAsLength, "length of list")), types$SaveFileAsSelect, "select list item")), types$SaveFileAsJoin,
                    "join"), sym$text);
            // The title shown for the download is the same last item of `g$list`.
            runtime.setAndCoerceProperty$Ex(download, sym$Title,
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sym$g$list,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                    LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(sym$g$list,
                    runtime.$Stthe$Mnnull$Mnvalue$St)), types$TitleLength, "length of list")), types$TitleSelect, "select list item"), sym$text);
            // Shows a picker titled with the last item again, with the choices "Download" and
            // "Cancel"; the user's choice arrives later in `Dialogs1$AfterListPick`.
            result = runtime.callComponentMethod(sym$Dialogs1, sym$ShowListPicker,
                    LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(sym$g$list,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                    LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(sym$g$list,
                    runtime.$Stthe$Mnnull$Mnvalue$St)), types$PickerTitleLength, "length of list")), types$PickerTitleSelect, "select list item"),
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("Download", "Cancel"), types$PickerChoices,
                    "make a list"), Boolean.FALSE), types$ShowListPicker);
        } else {
            SimpleSymbol label = sym$Label1;
            SimpleSymbol text = sym$Text;
            // Removes the "attachment; filename=\"" prefix. Example: `attachment;
            // filename="report.pdf"` becomes `report.pdf"`, and the quote step below leaves
            // `report.pdf`; a value without that prefix keeps its other text.
            Object fileName = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                    LList.list3(dispositionUnbound
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(sym$_contentDisposition), " is not bound in the current context"),
                    "Unbound Variable") : disposition, "attachment; filename=\"", ""), types$ReplaceFilenamePrefix, "replace all");
            runtime.setAndCoerceProperty$Ex(label, text, fileName, sym$text);
            // Removes every remaining double quote from the label text; it must run after the
            // prefix removal because the prefix itself contains a quote.
            runtime.setAndCoerceProperty$Ex(label, text,
                    runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                    LList.list3(runtime.getProperty$1(label, text), "\"", ""), types$ReplaceQuotes, "replace all"), sym$text);
            SimpleSymbol download = sym$Download1;
            runtime.setAndCoerceProperty$Ex(download, sym$DownloadUrl,
                    sanitizedUrl instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(sym$_url), " is not bound in the current context"),
                    "Unbound Variable") : sanitizedUrl, sym$text);
            // Only the part after the last slash or backslash is used as the save name. Example:
            // `files\report.pdf` gives `report.pdf`.
            runtime.setAndCoerceProperty$Ex(download, sym$SaveFileAs,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("", lastPathSegment(runtime.getProperty$1(label, text))), types$DispositionSaveFileAsJoin, "join"), sym$text);
            // Unlike `SaveFileAs`, the title keeps the whole cleaned label text, separators
            // included.
            runtime.setAndCoerceProperty$Ex(download, sym$Title, runtime.getProperty$1(label, text), sym$text);
            result = runtime.callComponentMethod(sym$Dialogs1, sym$ShowListPicker,
                    LList.list3(runtime.getProperty$1(label, text),
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("Download", "Cancel"), types$DispositionPickerChoices,
                    "make a list"), Boolean.FALSE), types$DispositionShowListPicker);
        }
        // Returns whatever the picker call returned in the branch that ran.
        return result;
    }

    /**
     * On a timeout the screen named "Screen1" is opened; the web view argument is only sanitized.
     */
    public Object Web1$TimedOut(Object webview) throws Throwable {
        runtime.sanitizeComponentData(webview);
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), types$OpenAnotherScreen, "open another screen");
    }

    /**
     * REPL initializer that sets `LightTheme` on `Dialogs1`; the queued one does the same.
     */
    static Object initDialogs1ForRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sym$Dialogs1, sym$LightTheme, Boolean.TRUE, sym$boolean);
    }

    /**
     * Starts the download only when the picked item equals "Download"; it relies on `DownloadUrl`
     * and `SaveFileAs` having been set by `Web_Viewer1$OnDownloadStart` before the picker was
     * shown. Any other choice returns an empty value.
     */
    public Object Dialogs1$AfterListPick(Object selection) throws Throwable {
        Object selectedItem = runtime.sanitizeComponentData(selection);
        runtime.setThisForm();
        Object result;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(selectedItem instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(sym$_item), " is not bound in the current context"), "Unbound Variable")
                : selectedItem, "Download"), types$DownloadChoiceEquals, "=") != Boolean.FALSE) {
            // The download is started before the alert, so the "Downloading.." message appears
            // once the request is made.
            runtime.callComponentMethod(sym$Download1, sym$Download, LList.Empty, LList.Empty);
            result = runtime.callComponentMethod(sym$Notifier1, sym$ShowAlert, LList.list1("Downloading.."), types$ShowAlert);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Queued initializer run by `$define` when it processes the `Dialogs1` entry.
     */
    static Object initDialogs1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sym$Dialogs1, sym$LightTheme, Boolean.TRUE, sym$boolean);
    }

    /**
     * Returns the text after the last separator, counting both '/' and '\\'. Example: "a/b\\c.txt"
     * has '/' at 1 and '\\' at 3, so the max is 3 and the result is "c.txt"; null returns null, a
     * trailing separator gives "", and a name with no separator is returned as the same object.
     */
    private static Object lastPathSegment(Object name) {
        if (name == null) {
            return null;
        }
        String value = name.toString();
        int separator = Math.max(value.lastIndexOf('/'), value.lastIndexOf('\\'));
        return separator >= 0 ? value.substring(separator + 1) : name;
    }

    /**
     * Class simple name used to build generic handler names such as "any$Web$TimedOut".
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Logs, then binds the symbol to the value in the form environment.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * A null environment gives the default, so lookups made before `run(CallContext)` has created
     * the environment return the default instead of failing.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        Environment environment = this.form$Mnenvironment;
        return environment != null && environment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
    }

    /**
     * Unlike `lookupInFormEnvironment`, there is no null check here, so this requires
     * `run(CallContext)` to have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol symName) {
        return this.form$Mnenvironment.isBound(symName);
    }

    /**
     * Same pattern as `addToFormEnvironment`, but for the separate global-variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends the pair, so the newest event comes first in the list.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Entry layout must match what `$define` reads: car container, cadr class name, caddr
     * component symbol, cadddr init thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores a (name thunk) entry; `$define` applies the thunk and binds the result under the
     * name.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk is later passed to `misc.force`, so the promise queued for form properties runs
     * exactly when `$define` forces it.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's string form; a null error is sent as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message through the exception's `getMessage` member, then shows an alert titled
     * with the YAIL error type, or "Runtime Error" for any other exception, with "End Application"
     * as its button text; a failure while alerting is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, sym$getMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs the handler only when the component's name is bound and the bound value is this exact
     * component object; the result is true only if the handler finished normally. Example: a
     * component whose name is bound to a different object returns false and runs nothing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event arguments are turned into a list so the handler receives them as
                    // separate parameters.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // The form's own "PermissionNeeded" event gets the error alert, because
                    // sending it to `PermissionDenied` again would route back into the same event.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable throwable) {
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                }
            }
        } else {
            // An unbound name means no handler exists, so the event is unregistered and later
            // events from that component and event pair are no longer delegated here.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Looks up a handler named "any$", the component's simple class name, "$" and the event, e.g.
     * "any$Notifier$AfterChoosing"; when found it is called with the component, the
     * `notAlreadyHandled` flag and then the event arguments.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        // `lookupInFormEnvironment` returns FALSE for an unbound name, which here means nothing to
        // run.
        if (handler != Boolean.FALSE) {
            Object handlerArgs = lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0)));
            try {
                Scheme.apply.apply2(handler, handlerArgs);
            } catch (StopBlocksExecution e) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable throwable) {
                androidLogForm(throwable.getMessage());
                throwable.printStackTrace();
                processException(throwable);
            }
        }
    }

    /**
     * Converts both names to strings, letting null stay null, then looks up the symbol built by
     * `EventDispatcher.makeFullEventName`.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Drives setup: runs `run(CallContext)`, then registers events, creates components, evaluates
     * globals, forces property promises, runs per-component init thunks and finally calls each
     * component's initializer, in that order.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before any queued procedures run.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from building the queues is alerted but does not stop the rest of
                // setup, which then works with whatever was queued.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            ImportG3H7G7 = this;
            // Binding the form under its own name lets the creation loop below find the form as
            // the container for every component queued with the form symbol.
            addToFormEnvironment(sym$ImportG3H7G7, this);
            Object events = events$Mnto$Mnregister;
            // Events are registered in list order, which is the reverse of the order they were
            // queued in.
            while (events != LList.Empty) {
                Pair pair = (Pair) events;
                Object event = pair.getCar();
                Object componentName = lists.car.apply1(event);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                String eventNameString = eventName != null ? eventName.toString() : null;
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
                events = pair.getCdr();
            }
            try {
                // Reversed once so components are created in queue order; the same list is reused
                // by the later init-thunk and initializer passes.
                Object components = lists.reverse(components$Mnto$Mncreate);
                // Added after `run(CallContext)` has queued `g$list`, so after reversal `g$list`
                // is evaluated first and `*the-null-value*` second.
                addToGlobalVars(sym$the_null_value, lp$theNullValue);
                Object rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object entry = pair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Object containerName = lists.car.apply1(entry);
                    // The container must already be bound, otherwise the constructor receives the
                    // FALSE default.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Constructs the component from its class name, with the container as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Writes the new object into the field named by the component symbol, then
                    // binds it in the environment so `dispatchEvent` can match sender identity.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                    rest = pair.getCdr();
                }
                Object globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (globalVars != LList.Empty) {
                    Pair pair = (Pair) globalVars;
                    Object entry = pair.getCar();
                    Object var = lists.car.apply1(entry);
                    Object thunk = lists.cadr.apply1(entry);
                    // Each thunk is called now and its result bound in the global-variable
                    // environment; `g$list` starts as an empty list here.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(thunk));
                    globalVars = pair.getCdr();
                }
                Object afterCreation = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair pair = (Pair) afterCreation;
                    // Forcing the promise runs `setFormProperties`, after all components exist and
                    // before their own property thunks.
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object entry = pair.getCar();
                    Object initialize = lists.cadddr.apply1(entry);
                    // Components queued with FALSE have no design properties and are skipped.
                    if (initialize != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initialize);
                    }
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object entry = pair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    // Each component's initializer runs last and in creation order, after every
                    // property has been set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol. Example: symbols a, b and c give
     * "abc"; any argument that is not a symbol fails with a class cast.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object args = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        while (args != LList.Empty) {
            Pair pair = (Pair) args;
            args = pair.getCdr();
            // Built in reverse by prepending, then put back in order with `reverseInPlace` before
            // the strings are appended.
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Registers the module and builds every procedure wrapper over one frame that points back at
     * this instance; the index passed with each wrapper selects which procedure the frame runs.
     */
    public ImportG3H7G7() {
        ModuleInfo.register(this);
        ImportG3H7G7$frame frame = new ImportG3H7G7$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym$get_simple_name, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, sym$android_log_form, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, sym$add_to_form_environment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym$lookup_in_form_environment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, sym$is_bound_in_form_environment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, sym$add_to_global_var_environment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, sym$add_to_events, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, sym$add_to_components, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, sym$add_to_global_vars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, sym$add_to_form_do_after_creation, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, sym$send_error, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, sym$dispatchEvent, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, sym$dispatchGenericEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, sym$lookup_handler, 8194);
        lp$theNullValue = new ModuleMethod(frame, 17, null, 0);
        // The source location is only an annotation on the procedure object.
        lp$theNullValue.setProperty("source-location", "/tmp/runtime2909551108607887085.scm:620");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        lp$makeGlobalList = new ModuleMethod(frame, 19, null, 0);
        lp$setFormProperties = new ModuleMethod(frame, 20, null, 0);
        this.ImportG3H7G7$BackPressed = new ModuleMethod(frame, 21, sym$ImportG3H7G7_BackPressed, 0);
        this.ImportG3H7G7$Initialize = new ModuleMethod(frame, 22, sym$ImportG3H7G7_Initialize, 0);
        lp$initLabel1ForRepl = new ModuleMethod(frame, 23, null, 0);
        lp$initLabel1 = new ModuleMethod(frame, 24, null, 0);
        lp$initWebViewer1ForRepl = new ModuleMethod(frame, 25, null, 0);
        lp$initWebViewer1 = new ModuleMethod(frame, 26, null, 0);
        this.Web_Viewer1$OnDownloadStart = new ModuleMethod(frame, 27, sym$Web_Viewer1$OnDownloadStart, 16388);
        this.Web1$TimedOut = new ModuleMethod(frame, 28, sym$Web1$TimedOut, 4097);
        lp$initDialogs1ForRepl = new ModuleMethod(frame, 29, null, 0);
        lp$initDialogs1 = new ModuleMethod(frame, 30, null, 0);
        this.Dialogs1$AfterListPick = new ModuleMethod(frame, 31, sym$Dialogs1$AfterListPick, 4097);
    }

    /**
     * Swaps in a consumer that discards output, so values written with `Values.writeValues` during
     * setup go nowhere; any exception and the original consumer are handed to `runCleanup`.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer original = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable exception = null;
        try {
            try {
                run(context);
            } catch (Throwable ex) {
                exception = ex;
            }
        } finally {
            ModuleBody.runCleanup(context, exception, original);
        }
    }

    /**
     * Throws any throwable without declaring it, via an unchecked generic cast; the return type
     * lets callers write `throw rethrow(e)` so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
