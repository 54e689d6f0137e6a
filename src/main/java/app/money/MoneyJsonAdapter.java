/*
 * fastjson serializer and deserializer for Moneta Money values, shared through one static
 * instance. write emits an object holding the stripped amount and the currency code as a string.
 * deserialze reads that shape back and also accepts a currency given as an object with a
 * currencyCode field.
 */
package app.money;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import javax.money.Monetary;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import org.javamoney.moneta.Money;

public class MoneyJsonAdapter implements ObjectSerializer, ObjectDeserializer {
    public static final MoneyJsonAdapter INSTANCE = new MoneyJsonAdapter();

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object o) {
        JSONObject jsonobj = parser.parseObject();
        if (jsonobj == null) {
            return null;
        }
        // Accepts either "currency":"EUR" or "currency":{"currencyCode":"EUR"}; any other form
        // leaves the code null.
        String currencyCode;
        Object cur = jsonobj.get("currency");
        if (cur instanceof JSONObject) {
            JSONObject curObj = (JSONObject) jsonobj.get("currency");
            currencyCode = curObj.getString("currencyCode");
        } else if (cur instanceof String) {
            currencyCode = (String) cur;
        } else {
            currencyCode = null;
        }

        Object numberStripped = jsonobj.get("numberStripped");
        // Any numeric amount is accepted. A missing or non-numeric amount throws
        // UnsupportedOperationException.
        if (numberStripped instanceof Number) {
            // Going through toString keeps the parsed number's decimal digits, so 12.5 becomes
            // BigDecimal 12.5 rather than the binary double expansion.
            return (T) Money.of(new BigDecimal(numberStripped.toString()), Monetary.getCurrency(currencyCode));
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Money value = (Money) object;

        SerializeWriter out = serializer.out;

        if (value == null) {
            serializer.writeNull();
            return;
        }

        // For example, 12.50 EUR is written as {"numberStripped":12.5,"currency":"EUR"}, which
        // deserialze reads back.
        out.writeFieldValue('{', "numberStripped", value.getNumberStripped());
        out.writeFieldValue(',', "currency", value.getCurrency().getCurrencyCode());
        out.write('}');
    }
}
