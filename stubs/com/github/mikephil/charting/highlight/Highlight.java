// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here
// serves. A renderer: this keeps the data and settings handed to it and draws nothing beyond a
// plain background. Written from the calls the app makes.
package com.github.mikephil.charting.highlight;

/** The highlighted value a marker is shown for; this renderer highlights nothing. */
public class Highlight {
}
