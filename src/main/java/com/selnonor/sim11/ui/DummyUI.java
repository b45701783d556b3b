/*
 * A concrete AbstractUI with no members of its own, so everything is inherited.
 */
package com.selnonor.sim11.ui;

public class DummyUI extends AbstractUI {
}
