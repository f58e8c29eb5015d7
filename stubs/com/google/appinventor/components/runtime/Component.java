// Stand-in for App Inventor's Component: what the blocks of a screen can name and receive events from.
package com.google.appinventor.components.runtime;

/**
 * This stub declares no members, unlike App Inventor's Component, which declares
 * getDispatchDelegate.
 */
public interface Component {
}
