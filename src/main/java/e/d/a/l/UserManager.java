package e.d.a.l;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.weather.Cartoon;

/**
 * Stand-in for the sign-in service, which is not rebuilt: a user is signed in only while a token
 * is saved under "token" in the "user" preferences. Nothing in the app saves one.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(Cartoon.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", null));
    }
}
