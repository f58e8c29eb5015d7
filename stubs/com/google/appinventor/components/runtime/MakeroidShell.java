// Stand-in for Kodular's Shell component. The screen creates it and calls none of its members.
package com.google.appinventor.components.runtime;

public class MakeroidShell implements Component {
    public MakeroidShell(Form form) {
    }
}
