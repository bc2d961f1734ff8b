// Stand-in for TagTextView (com.view.text), not served here.
package com.view.text.config;

/** How one text tag looks and where it goes. Sizes are in px. */
public class TagConfig {
    private String text = "";

    /** Text size. */
    public float a = 24f;
    /** Text colour. */
    public int b = 0xFFFFFFFF;
    /** Position in the text where the tag is inserted. */
    public int C;
    /** Extra margin before the tag, added to l. */
    public int D;
    /** Corner radius. */
    public int E;
    /** Padding: left, top, right, bottom. */
    public int f;
    public int g;
    public int h;
    public int i;
    /** Margin before the tag. */
    public int l;
    /** Margin after the tag. */
    public int n;
    /** Background colour. */
    public int o = 0xFFFF6A00;

    /** Sets the tag text. */
    public void a(String text) {
        this.text = text == null ? "" : text;
    }

    public String getTagText() {
        return text;
    }
}
