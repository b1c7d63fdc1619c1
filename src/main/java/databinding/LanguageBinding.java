/*
 * A hand-written holder for the views of the language layout. inflate creates the tree detached,
 * the constructor finds each child once by id, and the screen reads the public fields. It holds
 * the back and next controls, the ad area with its shimmer and loading view, and a radio group
 * with one button per offered language. A missing id leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tornado.tech.gps.map.navigation.R;

/** View binding of the language screen (layout language). */
public final class LanguageBinding {
    private final ConstraintLayout root;
    public final ImageView backBtn;
    public final TextView next;
    public final FrameLayout adContainer;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View loadingView;
    public final RadioGroup languageRadioGroup;
    public final RadioButton englishRadio;
    public final RadioButton arabicRadio;
    public final RadioButton germanRadio;
    public final RadioButton spanishRadio;
    public final RadioButton frenchRadio;
    public final RadioButton indonesianRadio;
    public final RadioButton portugueseRadio;
    public final RadioButton turkishRadio;

    private LanguageBinding(ConstraintLayout root) {
        this.root = root;
        backBtn = root.findViewById(R.id.backBtn);
        next = root.findViewById(R.id.next);
        adContainer = root.findViewById(R.id.adContainer);
        frameLayout = root.findViewById(R.id.frameLayout);
        shimmerViewContainer = root.findViewById(R.id.shimmerViewContainer);
        loadingView = root.findViewById(R.id.loadingView);
        languageRadioGroup = root.findViewById(R.id.languageRadioGroup);
        // Eight buttons, one per language, with English first.
        englishRadio = root.findViewById(R.id.englishRadio);
        arabicRadio = root.findViewById(R.id.arabicRadio);
        germanRadio = root.findViewById(R.id.germanRadio);
        spanishRadio = root.findViewById(R.id.spanishRadio);
        frenchRadio = root.findViewById(R.id.frenchRadio);
        indonesianRadio = root.findViewById(R.id.indonesianRadio);
        portugueseRadio = root.findViewById(R.id.portugueseRadio);
        turkishRadio = root.findViewById(R.id.turkishRadio);
    }

    /**
     * The view to pass to setContentView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root is returned unattached; the cast requires the
        // root to be a ConstraintLayout.
        return new LanguageBinding((ConstraintLayout) inflater.inflate(R.layout.language, null, false));
    }
}
