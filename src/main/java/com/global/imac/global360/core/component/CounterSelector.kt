package com.global.imac.global360.core.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.global.imac.global360.R
import com.global.imac.global360.core.extension.visibleOrGone
import com.global.imac.global360.databinding.CounterSelectorBinding
import com.google.android.material.button.MaterialButton

/**
 * A custom View class for a counter selector.
 *
 * @param context The context in which the view is running.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
 */
class CounterSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Views taken from the counter selector layout.
     */
    private val plusButton: MaterialButton
    private val minusButton: MaterialButton
    private val counterEditText: EditText
    private val labelText: TextView
    private val counterSelectorControlsContainer: LinearLayout

    private var minValue: Int = MIN_VALUE
    private var maxValue: Int = MAX_VALUE
    private var canReduceOrUpdateValue: Boolean = true

    // Define a callback to listen for incremented value plus
    var onPlus: (() -> Unit)? = null

    // Define a callback to listen for decrement value minus
    var onMinus: (() -> Unit)? = null

    // Define a callback to listen for value changes in edittext controller
    var onValueChanged: ((Int) -> Unit)? = null

    /**
     * The initialization block for the CounterSelector class.
     */
    init {
        // Inflate the layout using the counter selector binding object
        val binding = CounterSelectorBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // These views must be bound before setAttributes runs, because it writes the label and the
        // starting count into them.
        plusButton = binding.btnCounterSelectorPlus
        minusButton = binding.btnCounterSelectorMinus
        counterEditText = binding.etCounterSelectorCounter
        labelText = binding.tvCounterSelectorTitle
        counterSelectorControlsContainer = binding.counterControlsContainer

        // Set custom attributes
        if (attrs != null) {
            // This runs before the text watcher is attached, so the starting count from XML never
            // reaches onValueChanged.
            setAttributes(context, attrs)
        }


        counterEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No se necesita implementaci√≥n para este ejemplo
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any text change lands here, including setValue, setCounterValue and typing. Empty or
            // non-numeric text reports 0, because getValue falls back to 0.
            override fun afterTextChanged(s: Editable?) {
                // Check number of products count
                val typed = s.toString().toIntOrNull()
                if (
                    typed != null
                    && (typed > maxValue || typed < minOf(minValue, 0))
                ) {
                    // Input above maxValue is clamped to it, and input below both minValue and
                    // zero to minValue. Zero or more below a higher minValue is kept, as typing
                    // more digits may still raise it.
                    // This setText re-enters the watcher, which then reports the clamped value.
                    // Returning here keeps the out-of-range value from also being reported.
                    counterEditText.setText((if (typed > maxValue) maxValue else minValue).toString())
                    return
                }
                onValueChanged?.invoke(getValue())
            }
        })

        // Set click listener for the plus button
        plusButton.setOnClickListener {
            // The bound check comes before the flag, so at maxValue neither onValueChanged nor
            // onPlus fires.
            if (getValue() >= maxValue) return@setOnClickListener
            // When the flag is false the count stays the same, but both callbacks below still fire
            // with the unchanged value.
            // When setValue runs, the watcher reports the new value.
            if (canReduceOrUpdateValue) setValue(getValue() + 1)
            else onValueChanged?.invoke(getValue())
            onPlus?.invoke()
        }

        // Set click listener for the minus button
        minusButton.setOnClickListener {
            // Mirrors the plus button: at minValue nothing fires, and a value already below
            // minValue also blocks the button.
            if (getValue() <= minValue) return@setOnClickListener
            if (canReduceOrUpdateValue) setValue(getValue() - 1)
            else onValueChanged?.invoke(getValue())
            onMinus?.invoke()
        }
    }

    /**
     * Sets custom attributes for the counterSelector object.
     *
     * @param context The context of the view.
     * @param attrs The XML attributes for the view.
     */
    private fun setAttributes(
        context: Context,
        attrs: AttributeSet
    ) {
        // Load custom attributes using the custom attribute set
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CounterSelector,
            0,
            0
        )

        // Read the label text and the initial counter value from the attribute set
        val labelTxt = typedArray.getString(0)
        // Attributes are read by styleable index, with 0 as the label and 1 as the count. A
        // missing count defaults to 0.
        val counter = typedArray.getInt(1, 0)

        // Apply the label text
        labelText.text = labelTxt
        counterEditText.setText(counter.toString())

        // Recycle the custom attribute set to avoid resource leaks
        typedArray.recycle()
    }

    /**
     * Disables input for the counter selector and returns the updated counter selector object.
     *
     * @return The CounterSelector object with input disabled.
     */
    fun disableInput(): CounterSelector {
        // Only typing is disabled. The plus and minus buttons still change the value.
        counterEditText.isEnabled = false
        return this
    }

    /**
     * Sets the title text for the counter selector and returns the updated counter selector object.
     *
     * @param title The title text to set.
     * @return The CounterSelector object with updated title text.
     */
    fun setTitleText(title: String): CounterSelector {
        labelText.text = title
        return this
    }

    /**
     * Sets the initial counter value for the counter selector and returns the updated counter selector object.
     *
     * @param value The counter value to set.
     * @return The CounterSelector object with updated counter value.
     */
    fun setCounterValue(value: Int): CounterSelector {
        counterEditText.setText(value.toString())
        return this
    }

    /**
     * Sets the counter selector maximum value.
     *
     * @param value The counter value to set.
     * @return The CounterSelector object with updated counter value.
     */
    fun setMaxValue(value: Int): CounterSelector {
        // The current count is not re-clamped until the text next changes.
        maxValue = value
        return this
    }

    /**
     * Sets the counter selector minimal value.
     *
     * @param value The counter value to set.
     * @return The CounterSelector object with updated counter value.
     */
    fun setMinValue(value: Int): CounterSelector {
        minValue = value
        return this
    }

    /**
     * Sets whether the counter selector updates the stored value when its plus
     * or minus button is clicked.
     *
     * @param isCanReduce The boolean flag to set.
     * @return The CounterSelector object with updated can reduce or update value flag.
     */
    fun setCanReduce(isCanReduce: Boolean): CounterSelector {
        canReduceOrUpdateValue = isCanReduce
        return this
    }

    /**
     * Gets the value from the counter EditText view and returns it as an integer. If the EditText view
     * does not hold a number, returns 0.
     *
     * @return The value of the counter EditText view as an integer, or 0 if it does not hold a number.
     */
    fun getValue() : Int{
        // Overflowing input such as "99999999999" also yields 0, because toIntOrNull returns null
        // for it.
        return counterEditText.text.toString().toIntOrNull() ?: 0
    }

    /**
     * Sets the text of the EditText widget.
     *
     * @param value The integer value to set as the text of the EditText widget.
     */
    fun setValue(value : Int) {
        // Fires the text watcher, so onValueChanged is called if set, and anything above maxValue,
        // or below both minValue and zero, is replaced by that bound.
        counterEditText.setText(value.toString())
    }

    /**
     * This function sets the visibility of the counter selector buttons.
     *
     * @param isVisible The visibility state to be set.
     * @return A [CounterSelector] instance for chaining methods.
     */
    fun isVisibleCounterControls(isVisible: Boolean): CounterSelector {
        counterSelectorControlsContainer.visibleOrGone(isVisible)
        return this
    }

    /**
     * CounterSelector companion object to provide counter selector
     * default values constants.
     */
    companion object {
        const val MIN_VALUE = 0
        const val MAX_VALUE = 100
    }
}
