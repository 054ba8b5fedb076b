package app.common.base;

import androidx.appcompat.app.AppCompatActivity;

/** The common module's plain activity base: screens that build their own views in onCreate (CommonSvgaActivity). */
public abstract class BaseActivity extends AppCompatActivity {
}
