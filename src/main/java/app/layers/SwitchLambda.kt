/*
 * Selects one of many small single-argument behaviours by an integer kind: restoring Compose text
 * values from saved lists, climbing the view tree for owners kept in view tags, reading SQLite
 * database properties, and handling DataStore corruption. The companion holds shared instances
 * that fix the kind for common uses. invoke casts its argument to the type the kind expects and
 * throws when it does not match.
 */
package app.layers

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import callbacks.CallbackValue
import com.gardatix.transparentlivewallpaper.R
import kotlin.jvm.internal.Lambda
import processes.ProcessNames

// Single-argument callbacks without captured state; [kind] selects the behaviour.
class SwitchLambda(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns null when the parent is not a View, which ends an upward walk at the top of the
     * hierarchy.
     */
    fun parentView(view: View): View? = view.parent as? View

    /**
     * The process name for the log depends on the API level: 33 and up asks Process, 28 to 32 asks
     * Application and falls back to ProcessNames, older versions go straight to ProcessNames, and
     * an empty string is the last resort. Kind 26 logs under the sessions tag and every other kind
     * under the settings tag. Both return a new MutablePreferences built with startFrozen = true.
     */
    fun handleCorruption(ex: CorruptionException): MutablePreferences = when (kind) {
        26 -> {
            val processName = if (Build.VERSION.SDK_INT >= 33) Process.myProcessName() else ((if (Build.VERSION.SDK_INT < 28) null else Application.getProcessName()) ?: ProcessNames.myProcessName() ?: "")
            Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $processName.", ex)
            MutablePreferences(startFrozen = true)
        }
        else -> {
            val processName = if (Build.VERSION.SDK_INT >= 33) Process.myProcessName() else ((if (Build.VERSION.SDK_INT < 28) null else Application.getProcessName()) ?: ProcessNames.myProcessName() ?: "")
            Log.w("SessionsSettings", "CorruptionException in settings DataStore in $processName.", ex)
            MutablePreferences(startFrozen = true)
        }
    }

    /**
     * Restore branches rebuild a value from the list form it was saved in. Branches that only
     * check the argument's type return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> TextDecoration(p1 as Int)
        1 -> {
            val pair = p1 as List<*>
            // The list holds scaleX then skewX, so [1.5, 0] gives scaleX 1.5 and skewX 0.
            TextGeometricTransform(((pair[0] as Number).toFloat()), ((pair[1] as Number).toFloat()))
        }
        2 -> {
            val pair = p1 as List<*>
            // A saved false or null restores as null.
            val firstLine = pair[0].let { if (it == false || it == null) null else TextUnit.Saver.restore(it) }!!
            val restLine = pair[1].let { if (it == false || it == null) null else TextUnit.Saver.restore(it) }!!
            TextIndent(firstLine, restLine)
        }
        3 -> {
            val list = p1 as List<*>
            TextRange((list[0] as Int?)!!, (list[1] as Int?)!!)
        }
        4 -> {
            val list = p1 as List<*>
            TextUnit((list[0] as Float?)!!, (list[1] as TextUnitType?)!!)
        }
        5 -> UrlAnnotation((p1 as String?)!!)
        6 -> VerbatimTtsAnnotation((p1 as String?)!!)
        7 -> { p1 as CallbackValue; Unit }
        8 -> {
            val pair = p1 as List<*>
            // Element 0 is the saved text and element 1 the saved selection, and each is restored
            // through its own Saver. The composition is left null.
            val text = pair[0].let { if (it == false || it == null) null else AnnotatedStringSaver.restore(it) }!!
            val selection = pair[1].let { if (it == false || it == null) null else TextRange.Saver.restore(it) }!!
            TextFieldValue(text, selection, null)
        }
        9 -> { p1 as List<*>?; Unit }
        10 -> { p1 as ImeAction; Unit }
        11 -> { p1 as Context; emptyList<Any?>() }
        12 -> {
            // A key named volume with value 3 gives "  volume = 3".
            val e = p1 as Map.Entry<*, *>
            "  " + (e.key as Preferences.Key<*>).name + " = " + e.value
        }
        13 -> { p1 as CreationExtras; SavedStateHandlesVM() }
        // Kinds 14, 16 and 24 supply the step to the parent, and 15, 17 and 25 read the owner from
        // a view tag. as? yields null when the tag is missing or holds another type.
        14 -> parentView(p1 as View)
        15 -> (p1 as View).getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        16 -> parentView(p1 as View)
        17 -> (p1 as View).getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
        // Kinds 18 to 23 read a database property or run a statement and return its result. Kind
        // 21 only checks the type and returns null.
        18 -> (p1 as SupportSQLiteDatabase).attachedDbs
        19 -> (p1 as SupportSQLiteDatabase).isWriteAheadLoggingEnabled
        20 -> (p1 as SupportSQLiteDatabase).path
        21 -> { p1 as SupportSQLiteDatabase; null }
        22 -> (p1 as SupportSQLiteStatement).executeUpdateDelete()
        23 -> (p1 as SupportSQLiteStatement).executeInsert()
        24 -> parentView(p1 as View)
        25 -> (p1 as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        26 -> handleCorruption(p1 as CorruptionException)
        27 -> handleCorruption(p1 as CorruptionException)
        // Kind 28 and any unlisted kind only convert the number and return Unit. A non-Number
        // argument throws ClassCastException.
        28 -> { (p1 as Number).toInt(); Unit }
        else -> { (p1 as Number).toInt(); Unit }
    }

    /**
     * Each instance holds only its kind, so one shared object can serve every caller.
     */
    companion object {
        @JvmField val RESTORE_TEXT_DECORATION = SwitchLambda(0)
        @JvmField val RESTORE_TEXT_GEOMETRIC_TRANSFORM = SwitchLambda(1)
        @JvmField val RESTORE_TEXT_INDENT = SwitchLambda(2)
        @JvmField val RESTORE_TEXT_RANGE = SwitchLambda(3)
        @JvmField val RESTORE_TEXT_UNIT = SwitchLambda(4)
        @JvmField val RESTORE_URL_ANNOTATION = SwitchLambda(5)
        @JvmField val RESTORE_VERBATIM_TTS_ANNOTATION = SwitchLambda(6)
        @JvmField val IGNORE_LIST = SwitchLambda(9)
        @JvmField val IGNORE_IME_ACTION = SwitchLambda(10)
        @JvmField val NO_MIGRATIONS = SwitchLambda(11)
        @JvmField val FORMAT_PREFERENCE_ENTRY = SwitchLambda(12)
        @JvmField val CREATE_SAVED_STATE_HANDLES_VM = SwitchLambda(13)
        @JvmField val LIFECYCLE_OWNER_PARENT = SwitchLambda(14)
        @JvmField val LIFECYCLE_OWNER_TAG = SwitchLambda(15)
        @JvmField val VIEW_MODEL_STORE_OWNER_PARENT = SwitchLambda(16)
        @JvmField val VIEW_MODEL_STORE_OWNER_TAG = SwitchLambda(17)
        @JvmField val SAVED_STATE_REGISTRY_OWNER_PARENT = SwitchLambda(24)
        @JvmField val SAVED_STATE_REGISTRY_OWNER_TAG = SwitchLambda(25)
        @JvmField val SESSIONS_CORRUPTION_HANDLER = SwitchLambda(26)
        @JvmField val SETTINGS_CORRUPTION_HANDLER = SwitchLambda(27)
        @JvmField val IGNORE_INT = SwitchLambda(28)
        @JvmField val IGNORE_SECOND_INT = SwitchLambda(29)
    }
}
