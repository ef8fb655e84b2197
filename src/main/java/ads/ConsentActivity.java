/*
 * Runs a consent flow when the activity is created. onCreate clears any stored consent data, then
 * hands an update task to an executor; that task gets a ConsentCallback whose a() calls
 * loadConsentForm. loadConsentForm must run on the main thread: it builds a form object and a web
 * view, loads the form's HTML into it, and registers a load callback and an error callback. On
 * load, the form goes into consentForm and, depending on the status integer from consentInfo.a(),
 * is handed to one of two listeners that call loadConsentForm again when the status reads 3.
 */
package ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.d0_2;

import c3.e0_2;
import c3.h0_2;
import c3.j0_2;
import c3.k0_2;
import c3.m0_2;
import c3.n0_2;
import c3.o0_2;
import c3.r0_2;
import c3.s0;
import c3.t0_2;
import c3.w0;
import c3.y0_2;

import java.util.HashSet;

public class ConsentActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set in onCreate and read by loadConsentForm and both listeners, so loadConsentForm relies on
     * onCreate having run first.
     */
    public t0_2 consentInfo;
    /**
     * Holds the last form delivered to the load callback; the status checks below pass this stored
     * form on.
     */
    public x4.b_2 consentForm;

    public final void loadConsentForm() {
        x4.g_2 loadCallback = new x4.g_2() {
            @Override
            public final void a(c3.j_2 loadedForm) {
                ConsentActivity.this.consentForm = loadedForm;
                ConsentActivity.this.consentInfo.a();
                // A status of 0 or 2 picks which listener goes with the form; any other value just
                // stores the form. Each check calls a() again rather than reusing one value.
                if (ConsentActivity.this.consentInfo.a() == 0) {
                    x4.b_2 form = ConsentActivity.this.consentForm;
                    ConsentRequiredListener listener = new ConsentRequiredListener(ConsentActivity.this);
                    ((c3.j_2) form).a(ConsentActivity.this, listener);
                }

                if (ConsentActivity.this.consentInfo.a() == 2) {
                    x4.b_2 form = ConsentActivity.this.consentForm;
                    ConsentRequiredBackupListener backupListener = new ConsentRequiredBackupListener(ConsentActivity.this);
                    ((c3.j_2) form).a(ConsentActivity.this, backupListener);
                }

            }
        };
        // Errors, including the no-form case below, only produce a long toast; this code makes no
        // retry.
        x4.f_2 errorCallback = new x4.f_2() {
            @Override
            public final void b(d0_2 error) {
                Toast.makeText(ConsentActivity.this.getBaseContext(), "Consent reques failed", Toast.LENGTH_LONG).show();
            }
        };
        c3.m_2 formLoader = o0_2.a(this).c();
        Handler mainHandler = h0_2.a;
        // Checked before any view is built, because a WebView has to be created on the main
        // thread; calling from another thread throws here instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        c3.n_2 formData = formLoader.b.get();
        // With no form data, the error callback receives an error built from this message, and no
        // web view is created.
        if (formData == null) {
            errorCallback.b(new s0("No available form can be built.", 3).a());
        } else {
            // Builds the consent form and loads its page into a web view
            androidx.appcompat.widget.l_2 componentBuilder = formLoader.a.c();
            componentBuilder.d = formData;
            c3.d component = (c3.d) componentBuilder.c;
            m0_2 appFactory = component.c;
            n0_2 scopedProvider = k0_2.a(new c3.g_2(appFactory, 1));
            m0_2 formDataFactory = new m0_2(formData);
            j0_2 formDelegate = new j0_2<>();
            m0_2 contextFactory = component.c;
            n0_2<r0_2> settingsProvider = component.g;
            c3.e_2 executorSource = component.h;
            n0_2<c3.f_2> storeProvider = component.d;
            c3.u presenterFactory = new c3.u(contextFactory, scopedProvider, settingsProvider, executorSource, formDelegate, storeProvider);
            c3.q_2 formViewFactory = new c3.q_2(scopedProvider, presenterFactory);
            n0_2<c3.c_2> clientProvider = component.e;
            n0_2 formProvider = k0_2.a(new c3.k_2(contextFactory, clientProvider, scopedProvider, storeProvider, formDataFactory, formViewFactory));
            // The delegate accepts one binding only; binding it a second time throws.
            if (formDelegate.b != null) {
                throw new IllegalStateException();
            }
            formDelegate.b = formProvider;
            c3.j_2 formImpl = (c3.j_2) formDelegate.c();
            c3.q_2 viewFactory = (c3.q_2) formImpl.e;
            c3.r_2 formContext = viewFactory.b.c();
            Handler handler = h0_2.a;
            v2.b_2.o(handler);
            c3.t_2 presenter = ((c3.u) viewFactory.c).c();
            c3.p_2 formWebView = new c3.p_2(formContext, handler, presenter);
            formImpl.g = formWebView;
            // Colour 0 is fully transparent, so the activity behind shows through wherever the
            // page draws nothing.
            formWebView.setBackgroundColor(0);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new c3.o_2(formWebView));
            // Both callbacks are stored on the form before loading starts.
            formImpl.i.set(new c3.i_2(loadCallback, errorCallback));
            WebView webView = formImpl.g;
            c3.n_2 loadedData = formImpl.d;
            // The form data supplies the base URL (field a) and the HTML text (field b); there is
            // no history URL.
            webView.loadDataWithBaseURL(loadedData.a, loadedData.b, "text/html", "UTF-8", null);
            // A task wrapping the form is posted on the main-thread handler to run 10000 ms (10 s)
            // later.
            handler.postDelayed(new n2.w(1, formImpl), 10000L);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stored consent is cleared before every update: the value in consentInfo.c.b is dropped,
        // the key set is passed to e0_2.b and emptied, and three named preference entries are
        // removed.
        this.consentInfo = o0_2.a(this).b();
        // Resets any stored consent state
        this.consentInfo.c.b.set(null);
        c3.f_2 prefManager = this.consentInfo.a;
        HashSet storedKeys = prefManager.c;
        e0_2.b(prefManager.a, storedKeys);
        storedKeys.clear();
        prefManager.b.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();
        x4.a_2.a_3 debugBuilder = new x4.a_2.a_3(this);
        debugBuilder.c = 1;
        debugBuilder.d = true;
        debugBuilder.a();
        x4.e_2.a_2 paramsBuilder = new x4.e_2.a_2();
        paramsBuilder.a = false;
        x4.e_2 params = new x4.e_2(paramsBuilder);

        ConsentCallback info = new ConsentCallback(this);
        t0_2 consentInformation = this.consentInfo;
        d0_2 failureListener = new d0_2();
        y0_2 updater = consentInformation.b;
        w0 updateTask = new w0(updater, this, params, info, failureListener);
        // The update task runs on the executor held in updater.c, with this activity, the
        // parameters, the ConsentCallback and a failure listener.
        updater.c.execute(updateTask);
    }

}
