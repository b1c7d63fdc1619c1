/*
 * Callback that receives a Mapbox Directions VoiceInstructions object.
 */
package app.navigation;

import com.mapbox.api.directions.v5.models.VoiceInstructions;

public interface VoiceInstructionsListener {
    void onVoiceInstructions(VoiceInstructions voiceInstructions);
}
