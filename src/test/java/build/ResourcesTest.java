package build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import support.AppTest;
import tv.mola.app.databinding.BottomSheetPinInputBinding;

/** The build's resources: layouts from the generated table, and the ids that the first commit's R classes give. */
public class ResourcesTest extends AppTest {

    @Test
    public void bindingInflatesItsLayoutWithEveryBoundView() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        BottomSheetPinInputBinding binding = BottomSheetPinInputBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.pinView);
        assertEquals(binding.getRoot(), binding.btnContinue.getRootView());
    }

    @Test
    public void givenIdsNameTheSameResources() {
        Context context = RuntimeEnvironment.getApplication();
        // com/zalsaro/home/R$string.java gives this name 0x7f13000e; the generated R must agree
        assertEquals(0x7f13000e, com.zalsaro.home.R.string.abc_action_bar_home_description);
        assertEquals("abc_action_bar_home_description", context.getResources().getResourceEntryName(0x7f13000e));
    }
}
